/*
 * Netty future whose completed value is the Result of a request.
 */
package etcd.client;

import io.netty.util.concurrent.Future;

public interface EtcdFuture extends Future<Result> {

}
