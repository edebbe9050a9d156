/*
 * Read-only view of a key node: creation index, key, optional value, modification index,
 * expiration and time to live, plus a directory flag and child nodes.
 */
package etcd.client;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Optional;

public interface Node {

    long getCreatedIndex();

    Optional<Long> getModifiedIndex();

    String getKey();

    Optional<String> getValue();

    Optional<Instant> getExpiration();

    Optional<Duration> getTimetoLive();

    boolean isDirectory();

    List<? extends Node> getNodes();

}
