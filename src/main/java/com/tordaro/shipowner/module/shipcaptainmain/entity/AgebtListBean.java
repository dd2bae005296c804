/*
 * Paged list response: agentList holds the AgentListBean entries and total holds a count. Nothing
 * ties total to agentList.size(), so each one has to be set on its own.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

public class AgebtListBean extends Commonbase {
    /**
     * Null until setAgentList runs. The getter returns this same list, not a copy, so changes made
     * by a caller show in the bean.
     */
    private List<AgentListBean> agentList;
    private int total;

    public List<AgentListBean> getAgentList() {
        return agentList;
    }

    public int getTotal() {
        return total;
    }

    public void setAgentList(List<AgentListBean> agentList) {
        this.agentList = agentList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This entry declares Serializable itself, while the outer class does not. Its int fields read
     * 0 until they are set, and its String fields read null.
     */
    public static class AgentListBean extends Commonbase implements Serializable {
        private int agentState;
        private String captainName;
        private String driverId;
        /**
         * An int here, while AgentDriveBean.ListBean keeps id as a String. Comparing the two needs
         * a conversion, for example "7".equals(String.valueOf(7)).
         */
        private int id;
        private String mobile;
        private String name;
        private int shipNum;

        public int getAgentState() {
            return agentState;
        }

        public String getCaptainName() {
            return captainName;
        }

        public String getDriverId() {
            return driverId;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public int getShipNum() {
            return shipNum;
        }

        public void setAgentState(int agentState) {
            this.agentState = agentState;
        }

        public void setCaptainName(String captainName) {
            this.captainName = captainName;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShipNum(int shipNum) {
            this.shipNum = shipNum;
        }
    }
}
