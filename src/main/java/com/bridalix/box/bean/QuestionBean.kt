/*
 * Mutable holder for one questionnaire item; isAnswer defaults to -1, other fields to null.
 */
package com.bridalix.box.bean

/**
 * @description   问卷设置
 */
class QuestionBean {
    var questionnaireConfigId: String? = null
    var context: String? = null
    var isDelete: Int? = null
    var isAnswer = -1
}
