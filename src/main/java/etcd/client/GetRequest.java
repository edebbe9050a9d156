/*
 * Builds a get by chaining read options, each returning a GetRequest.
 */
package etcd.client;

public interface GetRequest extends Request {

    GetRequest consistent();

    GetRequest recursive();

    GetRequest sorted();

    GetRequest waitForChange();

    GetRequest waitIndex(long waitIndex);
}
