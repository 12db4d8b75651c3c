/*
 * Pairs a presenter that starts a course-list request with a view that receives a status code and
 * the course list.
 */
package com.zentatix.youxi.module.task.contract;

import com.zentatix.youxi.module.task.entity.CourseBean;

import java.util.List;

public interface ITaskCourseContract {
    interface ITaskCoursePresenter {
        void queryCourseList();

    }

    interface ITaskCourseView {
        void queryCourseList(int code, List<CourseBean> result);
    }
}
