/*
 * Holds one key node as Gson fills it from an etcd JSON reply, exposing optional fields as
 * Optional and converting expiration and TTL on each call.
 */
package etcd.client;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Optional;

class EtcdNode implements Node {

    String key;
    String value;
    long createdIndex;
    Long modifiedIndex;
    String expiration;
    Long ttl;
    boolean dir;
    /**
     * Starts as an empty list so getNodes returns an empty list, not null, when the reply has no
     * child nodes.
     */
    List<EtcdNode> nodes = List.of();

    public long getCreatedIndex() { return createdIndex; }

    public Optional<Long> getModifiedIndex() { return Optional.ofNullable(modifiedIndex); }

    public String getKey() { return key; }

    public Optional<String> getValue() { return Optional.ofNullable(value); }

    /**
     * Parses an ISO-8601 timestamp on every call, so a malformed string fails here rather than at
     * parse time.
     */
    public Optional<Instant> getExpiration() { return Optional.ofNullable(expiration).map(Instant::parse); }

    public Optional<Duration> getTimetoLive() { return Optional.ofNullable(ttl).map(Duration::ofSeconds); }

    public boolean isDirectory() { return dir; }

    public List<? extends Node> getNodes() { return nodes; }
}
