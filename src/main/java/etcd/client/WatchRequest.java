/*
 * Get request that can also be closed and yields results as a Stream with a current index.
 */
package etcd.client;

import java.util.stream.Stream;

public interface WatchRequest extends GetRequest, AutoCloseable {

    int getCurrentIndex();

    Stream<Result> stream();

    void close();
}
