/*
 * Builds one etcd v2 keys request as a URL query string and sends it through the owning client's
 * shared HttpClient. Results are delivered through a Netty promise run on the client's executor.
 * The JSON body is mapped to a Result, and a nonzero error code turns into an exception. A watch
 * can be streamed by resending with an advancing wait index.
 */
package etcd.client;

import com.google.gson.Gson;
import io.netty.util.concurrent.DefaultPromise;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Future;
import java.util.stream.Stream;

class EtcdRequest implements DeleteRequest, SetRequest, WatchRequest {

    private final HttpEtcdClient client;
    private String method;
    private String uri;
    private long waitIndex;
    private Future<?> pending;

    EtcdRequest(HttpEtcdClient client, String method, String key) {
        this.client = client;
        this.method = method;
        // The query starts with "?", so each added option reads "?&name=value", for example
        // "/v2/keys/t?&value=v".
        this.uri = client.address + "/v2/keys" + key + "?";
    }

    private EtcdRequest add(String name, Object value) {
        // The value is turned into text and URL-encoded, so true becomes "true" and a space
        // becomes "+".
        uri += "&" + name + "=" + URLEncoder.encode("" + value, StandardCharsets.UTF_8);
        return this;
    }

    public EtcdRequest value(String value) { return add("value", value); }

    public EtcdRequest timeToLive(Duration duration) { return add("ttl", duration.getSeconds()); }

    public EtcdRequest directory() { return add("dir", true); }

    public EtcdRequest mustExist() { return add("prevExist", true); }

    public EtcdRequest mustNotExist() { return add("prevExist", false); }

    public EtcdRequest previousValue(String previousValue) { return add("prevValue", previousValue); }

    public EtcdRequest previousIndex(long previousIndex) { return add("prevIndex", previousIndex); }

    public EtcdRequest inOrder() { method = "POST"; return this; }

    public EtcdRequest consistent() { return add("quorum", true); }

    public EtcdRequest recursive() { return add("recursive", true); }

    public EtcdRequest sorted() { return add("sorted", true); }

    public EtcdRequest waitForChange() { return add("wait", true); }

    /**
     * Stored rather than appended, so it is sent once per send and can be advanced by stream.
     */
    public EtcdRequest waitIndex(long waitIndex) { this.waitIndex = waitIndex; return this; }

    public int getCurrentIndex() { return (int) waitIndex; }

    /**
     * Blocks until the promise finishes; syncUninterruptibly rethrows the failure cause, such as
     * KeyNotFoundException.
     */
    public Result send() { return sendAsync().syncUninterruptibly().getNow(); }

    public EtcdFuture sendAsync(EtcdListener... etcdListeners) {
        var promise = new Promise();
        promise.addListeners(etcdListeners);
        // waitIndex is always appended, as 0 when no index was set.
        var exchange = client.http.sendAsync(HttpRequest.newBuilder(URI.create(uri + "&waitIndex=" + waitIndex))
                .method(method, HttpRequest.BodyPublishers.noBody()).build(), BodyHandlers.ofString());
        // Only the latest exchange is kept, so close cancels just that one.
        pending = exchange;
        exchange.thenApply(response -> new Gson().fromJson(response.body(), Result.class)).whenComplete((result, error) -> {
            if (error != null) {
                // whenComplete receives a CompletionException wrapper, so its cause is what gets
                // wrapped.
                promise.tryFailure(new EtcdException(error.getCause()));
            } else if (result.errorCode == 0) {
                promise.trySuccess(result);
            } else {
                // Error code 100 becomes KeyNotFoundException, and any other nonzero code becomes
                // EtcdRequestException.
                promise.tryFailure(result.errorCode == 100 ? new KeyNotFoundException(result.message, 100, result.index, result.cause)
                        : new EtcdRequestException(result.message, result.errorCode, result.index, result.cause));
            }
        });
        return promise;
    }

    public Stream<Result> stream() {
        // Sends lazily, one request per element, and ends at the first failed future. Each result
        // moves waitIndex past its node's modifiedIndex before the next send. For example, a
        // change at 41 makes the next watch wait from 42.
        return Stream.generate(this::sendAsync).takeWhile(future -> future.awaitUninterruptibly().isSuccess()).map(EtcdFuture::getNow)
                .peek(result -> waitIndex = result.node.modifiedIndex + 1);
    }

    public void close() {
        if (pending != null) {
            pending.cancel(true);
        }
    }

    /**
     * Listeners run on the client's single event executor, not on HTTP threads.
     */
    private class Promise extends DefaultPromise<Result> implements EtcdFuture {

        Promise() { super(client.executor); }
    }
}
