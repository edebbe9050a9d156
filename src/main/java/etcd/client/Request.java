/*
 * Runs a request: send returns a Result; sendAsync takes any number of listeners and returns an
 * EtcdFuture.
 */
package etcd.client;

public interface Request {

    Result send();

    EtcdFuture sendAsync(EtcdListener... etcdListeners);

}
