package com.bridalix.box.commenum

// 定义枚举类录入图片统一类型接口
enum class ImageTypeMap(val code: Int, val message: String) {

    //会员相关
    PlayerPictures(1,"MEMBER_PICTURE"),     //会员图片
    PlayerAvatars(2,"MEMBER_AVATAR"),     //会员头像
    SeriesPictures(3,"SERIES_PICTURE"),     //系列图片
    //商品相关
    ProductPictures(4,"PRODUCT_PICTURE"), //'商品库：普通商品图'
    ProductDetails(5,"PRODUCT_DETAIL"), //'商品：商品详情图'
    ProductDescriptions(6,"PRODUCT_INTRODUCTION"), //商品库：商品说明
    ProductSources(7,"PRODUCT_SOURCE"), //商品库：商品一键铺货封面

    /**
     * Unlike the others, this message is camelCase; keep each code and message exactly as written.
     */
    ProductVideos(8,"productVideos"),// '商品视频'
    GiftPictures(9,"GIFT_PICTURE"),         //礼物图片
    CardkeyPictures(10,"SERIAL_PICTURE"),         //兑换码 礼物图片
    GiftReportPictures(11,"GIFT_REPORT_PICTURE")         //礼物报表--卡密图片

}
