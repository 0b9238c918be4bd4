package com.bridalix.box.bean

/**
 * Every property starts as null and only fans is var, so the rest can't be reassigned from Kotlin
 * code.
 */
class ShopDetail: java.io.Serializable {
    //管理员用户ID
    val adminUserid: String? = null
    //支付宝账户
    val alipayAccount: String? = null
    //支付宝账户名
    val alipayAccountName: String? = null
    //允许创建的团队数
    val allowCreateTeamCount: Long? = null
    //银行账户
    val bankAccount: String? = null
    //银行账户户主
    val bankAccountName: String? = null
    //银行账户开户银行
    val bankName: String? = null
    //营业执照
    val businessLicense: String? = null
    //营业执照审核状态
    val businessLicenseStatus: Int? = null
    //联系人手机号
    val contactPhone: String? = null
    //企业ID
    val corpInfoId: Long? = null
    /**
     * Differs from corpInfoId only by letter case; the two are separate properties.
     */
    val corpInfoid: Long? = null
    //商家名称
    val corpName: String? = null
    //企业状态
    val corpStatus: Int? = null
    //创建者角色
    val createRole: Int? = null
    //创建时间
    val createTime: String? = null
    //延期状态
    val delayStatus: Int? = null
    //发货二维码
    val deliverQrCode: String? = null
    //展示备注
    val displayRemark: String? = null
    //粉丝数
    var fans: Int? = null
    //上架状态
    val launchStatus: Int? = null
    //店铺logo
    val logo: String? = null
    //付款周期
    val paymentCycle: Int? = null
    //移除角色
    val removeRole: Int? = null
    //总销售件数
    val saleNum: String? = null
    //店铺主题色
    val themeColor: String? = null
    //总货品数
    val totalNum: String? = null
    //商家微信
    val wechatId: String? = null
}
