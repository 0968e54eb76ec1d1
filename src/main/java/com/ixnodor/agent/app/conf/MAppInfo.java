/*
 * Holds the application key and the endpoint URLs for the agent, read from XML configuration.
 * parse(NodeList) walks child elements and overrides the domain and path defaults. It then
 * rebuilds userInfo, dataURL and liveDataUrl by joining a domain with a path. parse(Node) reads
 * accountId and appKey and fills the URLs through multiParse, setting userInfo and dataURL only
 * when they are still null. A key given through setAppKey takes precedence over the parsed one in
 * getAppKey.
 */
package com.ixnodor.agent.app.conf;

import android.util.Log;

import com.ixnodor.agent.app.log.CLog;
import com.ixnodor.agent.app.util.StringUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MAppInfo extends MModel {
    /**
     * Appended to the user domain when no config URL is given.
     */
    public static final String CONFIG_DOMAIN_DEF = "/api/v1/getMobileSetting";
    public static final String DATA_DOMAIN_DEF = "/mobile_rum/agentApi";
    public static final String DATA_PARAM_DEF = "http://data.apm-service.example";
    public static final String LIVE_DATA_DEF = "/broadCast";
    public static final String USER_DOMAIN_DEF = "http://portal.apm-service.example";
    public static final String USER_PARAM_DEF = "/sdk/tsb/modify_user_info";
    public String accountId = null;
    /**
     * appKey comes from XML, while codeAppKey is set only through setAppKey.
     */
    private String appKey = null;
    private String codeAppKey = null;
    public String configUrl = null;
    public String dataDomain = "http://data.apm-service.example";
    public String dataParam = "/mobile_rum/agentApi";
    public String dataURL = null;
    public String liveDataUrl = null;
    public String userDomain = "http://portal.apm-service.example";
    public String userInfo = null;
    public String userParam = "/sdk/tsb/modify_user_info";

    public void parse(NodeList nodeList) {
        try {
            if (nodeList != null) {
                if (nodeList.getLength() > 0) {
                    int i = 0;
                    while (i < nodeList.getLength()) {
                        Node item = nodeList.item(i);
                        String nodeName = item.getNodeName();
                        if (!StringUtil.isEmpty(nodeName)) {
                            // Names starting with "#" are DOM text and comment nodes, so only
                            // element children are matched.
                            if (!nodeName.startsWith("#")) {
                                String nodeValue = getContent(item);
                                // Empty values are ignored, leaving the default or any earlier
                                // value in place. Names are matched case-sensitively, and unknown
                                // names are ignored.
                                if (!StringUtil.isEmpty(nodeValue)) {
                                    if (nodeName.equals("appKey")) {
                                        this.appKey = nodeValue;
                                    } else if (nodeName.equals("datadomain")) {
                                        this.dataDomain = nodeValue;
                                    } else if (nodeName.equals("dataparam")) {
                                        this.dataParam = nodeValue;
                                    } else if (nodeName.equals("userdomain")) {
                                        this.userDomain = nodeValue;
                                    } else if (nodeName.equals("userparam")) {
                                        this.userParam = nodeValue;
                                    } else if (nodeName.equals("config")) {
                                        this.configUrl = nodeValue;
                                    }
                                }
                            }
                        }
                        i++;
                    }
                }
            }
            // These URLs are rebuilt even when nodeList is null or empty, so they still get the
            // defaults. For example, a dataparam of "/x" gives dataURL as the default data domain
            // followed by "/x".
            this.userInfo = this.userDomain + this.userParam;
            this.dataURL = this.dataDomain + this.dataParam;
            this.liveDataUrl = this.dataDomain + LIVE_DATA_DEF;
            // A configUrl set by an earlier parse is kept. The user-domain default is used only
            // while it is still null.
            if (this.configUrl == null) {
                this.configUrl = this.userDomain + CONFIG_DOMAIN_DEF;
            }
        } catch (Exception e) {
            // An exception partway through leaves some fields updated and the derived URLs
            // possibly not rebuilt.
            Log.e("[APM_AGENT]", "parse xml appinfo exception : " + e.toString());
        }
    }

    @Override
    public void parse(Node node) {
        if (node != null) {
            try {
                this.accountId = getContent(node, "accountId");
                this.appKey = getContent(node, "appKey");
                if (this.appKey == null || this.appKey.equals("")) {
                    CLog.e("[APM_AGENT]", "Agent Appkey is null.");
                }
                multiParse(node);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads full URLs from "userInfo" and "collectors" rather than joining a domain and a path,
     * falling back to the default full URLs.
     */
    private void singleParse(Node node) {
        this.userInfo = getContent(node, "userInfo");
        if (this.userInfo == null) {
            this.userInfo = "http://portal.apm-service.example/sdk/tsb/modify_user_info";
        }
        this.dataURL = getContent(node, "collectors");
        if (this.dataURL == null) {
            this.dataURL = "http://data.apm-service.example/mobile_rum/agentApi";
        }
    }

    /**
     * userInfo and dataURL are set only if still null, so values produced by an earlier
     * parse(NodeList) win. configUrl, by contrast, is always reassigned from the "config" element.
     */
    private void multiParse(Node node) {
        if (node != null) {
            String content = getContent(node, "userdomain");
            String content2 = getContent(node, "userparam");
            if (content == null || content.equals("")) {
                content = USER_DOMAIN_DEF;
            }
            if (content2 == null || content2.equals("")) {
                content2 = USER_PARAM_DEF;
            }
            if (this.userInfo == null) {
                this.userInfo = content + content2;
            }
            String content3 = getContent(node, "datadomain");
            String content4 = getContent(node, "dataparam");
            if (content3 == null || content3.equals("")) {
                content3 = "http://data.apm-service.example";
            }
            if (content4 == null || content4.equals("")) {
                // DATA_DOMAIN_DEF holds the path "/mobile_rum/agentApi", so this fallback is the
                // default data path.
                content4 = DATA_DOMAIN_DEF;
            }
            if (this.dataURL == null) {
                this.dataURL = content3 + content4;
            }
            this.configUrl = getContent(node, "config");
            // Only null is replaced here, so an empty "config" value is kept as it is.
            if (this.configUrl == null) {
                this.configUrl = content + CONFIG_DOMAIN_DEF;
            }
        }
    }

    public void setAppKey(String str) {
        // Null or empty input is ignored, so an earlier code-supplied key cannot be cleared.
        if (str != null && !str.equals("")) {
            this.codeAppKey = str;
        }
    }

    public String getAppKey() {
        if (this.codeAppKey == null || this.codeAppKey.equals("")) {
            return this.appKey;
        }
        return this.codeAppKey;
    }
}
