/*
 * Groups session and questionnaire ids with a list of QuestionConfig answers; all fields start
 * null.
 */
package com.bridalix.box.bean

class QuestionConfigBean {
    var sessionId: String? = null
    var questionnaireId: String? = null
    var details: MutableList<QuestionConfig>? = null
}
