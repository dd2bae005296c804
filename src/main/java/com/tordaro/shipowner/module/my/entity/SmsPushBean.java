/*
 * Holds one message template's settings: id, code, name, owning system, parent code, level,
 * remark, and the send and enable flags. The two flags use different types, an int for isSend and
 * a String for isUse, so each must be read in its own form.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

public class SmsPushBean extends Commonbase {
    private String id;                  //消息模板主键id
    /**
     * A primitive int, so it is 0 when never set. Its values are not interpreted here.
     */
    private int isSend;                  //是否发送短信推送
    /**
     * A String, unlike isSend, so a check on it compares text rather than numbers.
     */
    private String isUse;                    //是否启用
    /**
     * A primitive int, so it is 0 when never set.
     */
    private int level;                    //等级
    private String parentCode;                   //父节点编号
    private String remark;                   //备注
    private String system;                   //所属系统代码
    private String templateCode;                //消息模板编号
    private String templateName;                  //消息模板名称

    public String getId() {
        return id;
    }

    public int getIsSend() {
        return isSend;
    }

    public String getIsUse() {
        return isUse;
    }

    public int getLevel() {
        return level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getSystem() {
        return system;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
