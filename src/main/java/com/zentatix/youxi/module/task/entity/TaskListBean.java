package com.zentatix.youxi.module.task.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of tasks: the total page count and the tasks on this page. Field names are the JSON keys
 * (Gson maps them by name).
 */
public class TaskListBean {

    /**
     * Only Result is Serializable; the page itself does not travel in an Intent.
     */
    private int pages;
    /**
     * Unlike the other page beans, there is no empty-list fallback: this is null when the key is
     * missing.
     */
    private List<Result> result;

    public int getPages() {
        return pages;
    }

    public List<Result> getResult() {
        return result;
    }

    /**
     * One task. Serializable because it travels in an Intent under the key "task".
     * taskState: 0 in progress, 1 submitted, 2 completed, 3 timed out / cancelled.
     * type: 0 media upload, 1 web page reading, 2 video creation.
     */
    public static class Result implements Serializable {
        private static final long serialVersionUID = 1L;

        private String taskId;
        private String taskImage;
        private String name;
        /**
         * Kept as a String so it can be set straight into a TextView.
         */
        private String score;
        private String remark;
        private String startTime;
        private String endTime;
        private String taskProceedWay;
        private String taskGoal;
        private String taskDuration;
        private String taskDetails;
        private String taskUrl;
        /**
         * Remaining time in milliseconds, as a whole number in a String.
         */
        private String remainTime;
        /**
         * A missing key leaves 0, which reads as in progress.
         */
        private int taskState;
        /**
         * A missing key leaves 0, which reads as media upload.
         */
        private int type;
        /**
         * These three lists stay null when their keys are missing.
         */
        private List<String> vipLaberList;
        private List<String> laberList;
        private List<String> sharePathList;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskImage() {
            return taskImage;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTaskProceedWay() {
            return taskProceedWay;
        }

        public String getTaskGoal() {
            return taskGoal;
        }

        public String getTaskDuration() {
            return taskDuration;
        }

        public String getTaskDetails() {
            return taskDetails;
        }

        public String getTaskUrl() {
            return taskUrl;
        }

        /**
         * For example, "90000" is 1 min 30 s. Values past about 24.8 days (2^31 ms) overflow int,
         * so parse them as long.
         */
        public String getRemainTime() {
            return remainTime;
        }

        public int getTaskState() {
            return taskState;
        }

        public int getType() {
            return type;
        }

        public List<String> getVipLaberList() {
            return vipLaberList;
        }

        public List<String> getLaberList() {
            return laberList;
        }

        public List<String> getSharePathList() {
            return sharePathList;
        }
    }
}
