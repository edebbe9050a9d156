package etcd.client;

import io.netty.util.concurrent.DefaultEventExecutor;
import java.net.http.HttpClient;

public class HttpEtcdClient implements EtcdClient {

    final DefaultEventExecutor executor = new DefaultEventExecutor();
    final HttpClient http = HttpClient.newHttpClient();
    final String address;

    public HttpEtcdClient(String address) { this.address = address; }

    public DeleteRequest prepareDelete(String key) { return new EtcdRequest(this, "DELETE", key); }

    public GetRequest prepareGet(String key) { return new EtcdRequest(this, "GET", key); }

    public SetRequest prepareSet(String key) { return new EtcdRequest(this, "PUT", key); }

    /**
     * A watch is a GET with wait=true added, so the server holds the reply until the key changes.
     */
    public WatchRequest watch(String key) { return new EtcdRequest(this, "GET", key).waitForChange(); }

    /**
     * Only stops the promise executor, so listeners of later requests have no thread to run on.
     */
    public void close() { executor.shutdownGracefully(); }
}
