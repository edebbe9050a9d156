/*
 * Netty completion listener typed to EtcdFuture, passed to Request.sendAsync.
 */
package etcd.client;

import io.netty.util.concurrent.GenericFutureListener;

public interface EtcdListener extends GenericFutureListener<EtcdFuture> {

}
