/*
 * Integration test that sets, deletes, then reads a key on an etcd server expected at the local
 * address.
 */
package etcd.client;

import org.junit.Assert;
import org.junit.Test;

public class HttpEtcdClientTest {

    @Test(expected = KeyNotFoundException.class)
    public void setDeleteGet() {
        try (EtcdClient client = new HttpEtcdClient("http://127.0.0.1:2379")) {
            Assert.assertEquals("v", client.prepareSet("/t").value("v").send().getNode().getValue().get());
            client.prepareDelete("/t").send();
            // The test passes only if this read throws KeyNotFoundException.
            client.prepareGet("/t").send();
        }
    }
}
