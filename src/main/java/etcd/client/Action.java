/*
 * Enumerates eight etcd operation kinds, from compare-and-delete through update.
 */
package etcd.client;

public enum Action {
    COMPAREANDDELETE,
    COMPAREANDSWAP,
    CREATE,
    DELETE,
    EXPIRE,
    GET,
    SET,
    UPDATE;
}
