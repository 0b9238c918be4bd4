/*
 * Holds an agent's company profile, contact details, payout accounts and review outcome as mutable
 * properties. Each text field starts as an empty string and each numeric field starts at 0, so a
 * fresh instance never holds null. It implements Serializable, so instances can be written and
 * read with standard Java serialization.
 */
package com.bridalix.box.response

import java.io.Serializable

class CustomResponse : Serializable {
    /**
     * 公司名称
     */
    var corpName = ""

    /**
     * 代理商名称
     */
    var corpDisplayName = ""

    /**
     * 代理商描述
     */
    var corpDescribe = ""

    /**
     * 联系人
     */
    var contactName = ""

    /**
     * 联系电话
     */
    var contactPhone = ""

    /**
     * 微信号
     */
    var wechatId = ""

    /**
     * 申请时间
     */
    var applyTime = ""

    /**
     * 微信二维码
     */
    var wechatQrCode = ""

    /**
     * logo
     */
    var logo = ""

    /**
     * 附加图片
     */
    var additionalPic = ""

    /**
     * 营业执照
     */
    var businessLicense = ""

    /**
     * 支付宝账號
     */
    var alipayAccount = ""

    /**
     * 支付宝名称
     */
    var alipayAccountName = ""


    /**
     * 银行账号
     */
    var bankAccount = ""

    /**
     * 银行账号名称
     */
    var bankAccountName = ""

    /**
     *  营业执照号码
     */
    var businessLicenseNumber = ""

    /**
     * 开户行
     */
    var bankName = ""

    /**
     *  是否愿意为其它平台提供支持
     */
    var addSupport = 0

    /**
     * 审核状态
     */
    var auditStatus = 0

    /**
     * 是否有其它平台
     */
    var regOtherPlatform = 0

    /**
     *资金结算可选类型
     */
    var payTypeLike =0


    /**
     * Free-text note from the review, defaulting to empty like the other text fields.
     */
    var auditRemark = ""

    var refuseRemark = ""

    /**
     * Stored as plain text, like applyTime; nothing in this class parses or checks its format.
     */
    var auditTime = ""
}
