/*
 * Holds sign-in state as plain fields with getters and setters and no logic of its own. It carries
 * cycle and day counts, two flags, and a list of SignNodes, each pairing a node-days string with a
 * reward number and a reward type.
 */
package com.zentatix.youxi.module.task.entity;

import java.util.List;

public class SginBean {

    private int siginCycle;
    private int siginDays;
    private boolean newPerson;
    private boolean signToday;
    /**
     * Stays null until set; the getter returns this same list reference, so changes a caller makes
     * to it also change this bean.
     */
    private List<SignNodes> signNodes;

    public void setSiginCycle(int siginCycle) {
        this.siginCycle = siginCycle;
    }

    public int getSiginCycle() {
        return siginCycle;
    }

    public void setSignNodes(List<SignNodes> signNodes) {
        this.signNodes = signNodes;
    }

    public List<SignNodes> getSignNodes() {
        return signNodes;
    }

    public void setSiginDays(int siginDays) {
        this.siginDays = siginDays;
    }

    public int getSiginDays() {
        return siginDays;
    }

    public boolean isNewPerson() {
        return newPerson;
    }

    public void setNewPerson(boolean newPerson) {
        this.newPerson = newPerson;
    }

    public void setSignToday(boolean signToday) {
        this.signToday = signToday;
    }

    public boolean getSignToday() {
        return signToday;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing SginBean and
     * can only be constructed through one.
     */
    public class SignNodes {

        /**
         * A String, while the counts beside it are ints, so comparing it with siginDays needs a
         * parse first.
         */
        private String nodeDays;
        private int rewardNum;
        private int rewardType;

        public void setNodeDays(String nodeDays) {
            this.nodeDays = nodeDays;
        }

        public String getNodeDays() {
            return nodeDays;
        }

        public void setRewardNum(int rewardNum) {
            this.rewardNum = rewardNum;
        }

        public int getRewardNum() {
            return rewardNum;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public int getRewardType() {
            return rewardType;
        }
    }
}
