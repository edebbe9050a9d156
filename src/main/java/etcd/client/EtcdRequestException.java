/*
 * Exception for a nonzero etcd error reply, with the text "message: cause".
 */
package etcd.client;

@SuppressWarnings("serial")
public class EtcdRequestException extends EtcdException {

    public EtcdRequestException(String message, int errorCode, Long index, String cause) {
        super(message + ": " + cause);
    }
}
