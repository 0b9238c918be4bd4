/*
 * Holds one user's profile and account data as mutable properties, and implements
 * java.io.Serializable so instances can go through Java serialization. Most fields are strings
 * that default to empty, counters and statuses are ints that default to 0, and only the last two
 * fields can be null.
 */
package com.bridalix.box.response

import java.io.Serializable

/**
 * Every property is a var with a default value, so the implicit no-argument constructor gives a
 * complete instance that callers fill in by assignment.
 */
class UserInfoResponse : Serializable{


    var userId: String = ""
    var userType: String = ""
    var nickname: String = ""
    var loginName: String = ""
    var registerType: String = ""
    var picId: String = ""
    var accountPlatformId: String = ""
    var channelId: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var sex: String = ""
    var age: String = ""
    var birthday: String = ""
    var mobile: String = ""
    var email: String = ""
    var emailStatus: String = ""
    var corpApplyStatus: String = ""
    var country: String = ""
    var countryId: String = ""
    var province: String = ""
    var provinceId: String = ""
    var city: String = ""
    var cityId: String = ""
    var cover: String = ""
    var constellationId: String = ""
    var twitter: String = ""
    var createTime: String = ""
    /**
     * An unset status reads as 0, which cannot be told apart from a real 0.
     */
    var status: Int = 0
    var deviceNumber: String = ""
    var lastLoginTime: String = ""
    var lastUpdateTime: String = ""
    var lastRechargeTime: String = ""
    var lastPlatformType: String = ""
    var loginNameLike: String = ""
    var isUpdate: String = ""
    var isFull: String = ""
    var facebook: String = ""
    var mobileCode: String = ""
    var web: String = ""
    var lastLoginCity: String = ""
    var lastLoginCountry: String = ""
    var shareId: String = ""
    var lastPayId: String = ""
    var realName: String = ""
    var idCard: String = ""
    var lastLoginIp: String = ""
    var userInsurance: String = ""
    var baseAuthStatus: Int = 0
    var corpStatus: Int = 0
    var mobileStatus: Int = 0
    var faceAuthStatus: Int = 0
    var corpUserType: String = ""
    var isPwdUpdate: Int = 0
    var wxStatus: Int = 0
    var gradeName: String = ""
    var gradeIco: String = ""
    /**
     * Here absence stays null, unlike the Int fields above.
     */
    var grade: Int? = null
    var corpRubStatus: Int? = null
}
