/*
 * Answer giving a name and the enterprise's seals. Both stay null unless the server's JSON
 * supplies them, so check the list before iterating.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.EnterpriseSeal;
import java.util.List;

/**
 * m2/getenterpriseseal's answer.
 */
public class EnterPriseSealResponse extends MsspResponseBase {
    private String name;
    private List<EnterpriseSeal> enterpriseSeal;

    public String getName() {
        return name;
    }

    public List<EnterpriseSeal> getEnterpriseSeal() {
        return enterpriseSeal;
    }
}
