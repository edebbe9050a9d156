/*
 * Gson-mapped etcd reply, carrying either a node or error fields.
 */
package etcd.client;

public class Result {

    private String action;
    EtcdNode node;
    int errorCode;
    String message;
    Long index;
    String cause;

    /**
     * Uppercases the JSON action, so "set" maps to SET.
     */
    public Action getAction() { return Action.valueOf(action.toUpperCase()); }

    public Node getNode() { return node; }
}
