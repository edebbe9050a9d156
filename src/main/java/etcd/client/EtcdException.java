/*
 * Unchecked base exception for client failures, built empty, from a cause, or from a message.
 */
package etcd.client;

@SuppressWarnings("serial")
public class EtcdException extends RuntimeException {

    public EtcdException() {
        super();
    }

    public EtcdException(Throwable cause) {
        super(cause);
    }

    public EtcdException(String message) {
        super(message);
    }
}
