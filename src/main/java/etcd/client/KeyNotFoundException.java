/*
 * Request failure whose message, error code, index and cause pass unchanged to
 * EtcdRequestException.
 */
package etcd.client;

@SuppressWarnings("serial")
public class KeyNotFoundException extends EtcdRequestException {

    public KeyNotFoundException(String message, int errorCode, Long index, String cause) {
        super(message, errorCode, index, cause);
    }
}
