package com.zentatix.youxi.module.task.entity;

/**
 * One tutorial: its title, a short description and the address of its video.
 */
public class CourseBean {

    /**
     * This bean is not Serializable, so it cannot be put into an Intent extra as is.
     */
    private String name;
    private String courseDesc;
    private String url;

    public String getName() {
        return name;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public String getUrl() {
        return url;
    }
}
