/*
 * Holds general agent settings read from XML: the cloud timer URL, a save interval (default 600
 * seconds) and a submit interval (default 60 seconds). The intervals are kept in AtomicIntegers,
 * so updates from parsing are seen by any thread calling the getters. The getters apply overrides:
 * a fixed 60-second submit interval in SDK mode, and 600 for a save interval outside 0 to 1200.
 */
package com.ixnodor.agent.app.conf;

import android.util.Log;

import com.ixnodor.agent.app.util.StringUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MGeneral extends MModel {
    public String cloudTimer = "http://portal.apm-service.example/server_clock";
    public boolean is_sdk = false;
    private AtomicInteger saveIntervalSeconds = new AtomicInteger(600);
    private AtomicInteger submitIntervalSeconds = new AtomicInteger(60);

    /**
     * Only cloudTimer and saveIntervalSeconds are read here. submitIntervalSeconds is left at its
     * current value.
     */
    public void parse(NodeList nodeList) {
        try {
            if (nodeList != null) {
                if (nodeList.getLength() > 0) {
                    int i = 0;
                    while (i < nodeList.getLength()) {
                        Node item = nodeList.item(i);
                        String nodeName = item.getNodeName();
                        if (!StringUtil.isEmpty(nodeName)) {
                            if (!nodeName.startsWith("#")) {
                                String nodeValue = getContent(item);
                                if (!StringUtil.isEmpty(nodeValue)) {
                                    if (nodeName.equals("cloudTimer")) {
                                        this.cloudTimer = nodeValue;
                                    } else if (nodeName.equals("saveIntervalSeconds")) {
                                        try {
                                            this.saveIntervalSeconds.set(Integer.parseInt(nodeValue));
                                        } catch (Exception e) {
                                            this.saveIntervalSeconds.set(600);
                                        }
                                    }
                                }
                            }
                        }
                        i++;
                    }
                }
            }
        } catch (Exception e2) {
            Log.e("[APM_AGENT]", "parse xml general exception : " + e2.toString());
        }
    }

    @Override
    public void parse(Node node) {
        if (node != null) {
            this.cloudTimer = getContent(node, "cloudTimer");
            // A missing value, or one made only of whitespace, falls back to the default timer
            // URL.
            if (this.cloudTimer == null || this.cloudTimer.replaceAll("\\s", "").equals("")) {
                this.cloudTimer = "http://portal.apm-service.example/server_clock";
            }
            setInt(this.submitIntervalSeconds, node, "submitIntervalSeconds");
            String content = getContent(node, "saveIntervalSeconds");
            if (content != null) {
                try {
                    this.saveIntervalSeconds.set(Integer.parseInt(content));
                    // Returning skips the reset below. A missing or non-numeric save interval
                    // reaches it and becomes 600.
                    return;
                } catch (Exception e) {
                }
            }
            this.saveIntervalSeconds.set(600);
        }
    }

    public int getSubmitIntervalSeconds() {
        // With is_sdk set, the parsed submit interval is ignored.
        if (this.is_sdk) {
            return 60;
        }
        return this.submitIntervalSeconds.get();
    }

    public int getSaveIntervalSeconds() {
        // The stored value is not changed; only the result is clamped. For example, 1800 or -5
        // gives 600, while 0 and 1200 are returned as they are.
        if (this.saveIntervalSeconds.get() > 1200 || this.saveIntervalSeconds.get() < 0) {
            return 600;
        }
        return this.saveIntervalSeconds.get();
    }
}
