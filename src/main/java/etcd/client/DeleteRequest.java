/*
 * Builds a delete by chaining options, each returning a DeleteRequest, before sending it.
 */
package etcd.client;

public interface DeleteRequest extends Request {

    DeleteRequest previousValue(String previousValue);

    DeleteRequest previousIndex(long previousIndex);

    DeleteRequest directory();

    DeleteRequest recursive();
}
