/*
 * Creates per-key delete, get, set and watch requests; close shuts the client.
 */
package etcd.client;

public interface EtcdClient extends AutoCloseable {

    DeleteRequest prepareDelete(String key);

    GetRequest prepareGet(String key);

    SetRequest prepareSet(String key);

    WatchRequest watch(String key);

    /**
     * Redeclared without a checked exception, so try-with-resources needs no catch clause.
     */
    void close();
}
