/*
 * Mutable answer record whose strings start empty and whose answer defaults to -1.
 */
package com.bridalix.box.bean

/**
 * @description   问卷回答
 */
class QuestionConfig {
    var questionnaireConfig =""
    var context = ""
    var answer = -1
}
