// Stand-in for the APM agent's MModel (com.ixnodor agent, not served): the base of the agent's
// configuration sections (MAppInfo, MGeneral), reading element text off the agent's config XML.
package com.ixnodor.agent.app.conf;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MModel {

    public abstract void parse(Node node);

    /** The trimmed text of a node, or null when it has none. */
    protected String getContent(Node node) {
        String text = node == null ? null : node.getTextContent();
        return text == null ? null : text.trim();
    }

    /** The text of the first child element called name, or null when there is none. */
    protected String getContent(Node node, String name) {
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (name.equals(children.item(i).getNodeName())) {
                return getContent(children.item(i));
            }
        }
        return null;
    }

    /** Sets target from the child element called name when it holds a number. */
    protected void setInt(AtomicInteger target, Node node, String name) {
        try {
            target.set(Integer.parseInt(getContent(node, name)));
        } catch (Exception e) {
            // absent or not a number: the value stays
        }
    }
}
