/*
 * Builds a set by chaining the value, time to live, directory flag, existence and previous-value
 * or previous-index conditions, each returning a SetRequest.
 */
package etcd.client;

import java.time.Duration;

public interface SetRequest extends Request {

    SetRequest value(String value);

    SetRequest timeToLive(Duration duration);

    SetRequest directory();

    SetRequest mustExist();

    SetRequest mustNotExist();

    SetRequest previousValue(String previousValue);

    SetRequest previousIndex(long previousIndex);

    SetRequest inOrder();
}
