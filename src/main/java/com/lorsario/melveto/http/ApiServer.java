/*
 * Declares the app's HTTP API as a Retrofit service interface, so every endpoint is a method whose
 * annotations describe the request, with no hand-written networking code. Retrofit builds the
 * implementation at runtime and resolves each relative path against the base URL of the Retrofit
 * instance that creates it. Each method returns an RxJava Observable whose element is BaseModel,
 * either raw or typed with the bean that the response's data is deserialized into. For that, the
 * Retrofit instance needs an RxJava 2 call adapter. Arguments travel as query parameters, path
 * segments, a JSON-style body map or multipart parts, depending on each parameter's annotation.
 */
package com.lorsario.melveto.http;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.pojo.AgreementBean;
import com.lorsario.melveto.pojo.AgreementPageBean;
import com.lorsario.melveto.pojo.AnswerBean;
import com.lorsario.melveto.pojo.ApplyCashBean;
import com.lorsario.melveto.pojo.BannerBean;
import com.lorsario.melveto.pojo.BindingAccountBean;
import com.lorsario.melveto.pojo.ChapterBean;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.pojo.ConfirmOrderBean;
import com.lorsario.melveto.pojo.CouponBean;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.pojo.CourseDetailsBean;
import com.lorsario.melveto.pojo.CourseScreenBean;
import com.lorsario.melveto.pojo.CourseWareBean;
import com.lorsario.melveto.pojo.CurriculumCount;
import com.lorsario.melveto.pojo.DirectDetailsBean;
import com.lorsario.melveto.pojo.DirectLessonBean;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.pojo.DynamicBean;
import com.lorsario.melveto.pojo.EducationDatailsBean;
import com.lorsario.melveto.pojo.EvaluateBean;
import com.lorsario.melveto.pojo.Grade;
import com.lorsario.melveto.pojo.HelpCenterBean;
import com.lorsario.melveto.pojo.HomeBean;
import com.lorsario.melveto.pojo.InviteFriendsBean;
import com.lorsario.melveto.pojo.LectureBean;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.pojo.MemberBean;
import com.lorsario.melveto.pojo.MessageBean;
import com.lorsario.melveto.pojo.MyCommissionBean;
import com.lorsario.melveto.pojo.MyInfoBean;
import com.lorsario.melveto.pojo.MyPurchaseBean;
import com.lorsario.melveto.pojo.MyTestReportBean;
import com.lorsario.melveto.pojo.NewsCenterBean;
import com.lorsario.melveto.pojo.OrderBean;
import com.lorsario.melveto.pojo.OrderDetailsBean;
import com.lorsario.melveto.pojo.PaymentBean;
import com.lorsario.melveto.pojo.PhoneRegisterBean;
import com.lorsario.melveto.pojo.PictureBean;
import com.lorsario.melveto.pojo.PopupBankBean;
import com.lorsario.melveto.pojo.PurchasePaymentBean;
import com.lorsario.melveto.pojo.QrCodeBean;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.pojo.RefundProgressBean;
import com.lorsario.melveto.pojo.RefundReasonBean;
import com.lorsario.melveto.pojo.ReportBean;
import com.lorsario.melveto.pojo.ScreenBean;
import com.lorsario.melveto.pojo.ShareBean;
import com.lorsario.melveto.pojo.SignRecordBean;
import com.lorsario.melveto.pojo.SimulationTestTabBean;
import com.lorsario.melveto.pojo.StemBean;
import com.lorsario.melveto.pojo.Subject;
import com.lorsario.melveto.pojo.SubjectStemBean;
import com.lorsario.melveto.pojo.TagGroupItem;
import com.lorsario.melveto.pojo.TestQuestionBean;
import com.lorsario.melveto.pojo.UnReadMessage;
import com.lorsario.melveto.pojo.VideoBean;
import com.lorsario.melveto.pojo.VideoDetailsBean;
import com.lorsario.melveto.pojo.WatchHistoryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServer {

    //发送短信验证码
    @POST("api/sms/sendSMS")
    Observable<BaseModel> getCode(@Query("phone") String phone, @Query("templateType") String templateType);

    //登录
    @POST("api/login/login")
    Observable<BaseModel> getLogin(@Query("phone") String phone, @Query("code") String code, @Query("wxOpenId") String wx, @Query("uuid") String uuid
            , @Query("inviteCode") String inviteCode);
   //账户注销
    @POST("api/login/accountLogout")
    Observable<BaseModel> logout(@Query("phone") String phone, @Query("code") String code, @Query("uuid") String uuid);
    //账号密码登录
    @POST("api/login/passwordLogin")
    Observable<BaseModel> passwordLogin(@Query("phone") String phone, @Query("password") String password);

    //微信登录
    @POST("api/login/checkBindWeChat")
    Observable<BaseModel> wxLogin(@Query("wxOpenId") String wex);

    //微信解绑
    @POST("api/login/wxUntie")
    Observable<BaseModel> wxUntie();
    /**
     * Posts to the same path as verifyCode further down, but declares a raw BaseModel, so only the
     * envelope is parsed and any data payload is left untyped. Use verifyCode instead when the
     * caller needs the PhoneRegisterBean result. The map is sent as the request body, not as query
     * parameters, unlike most of the api/login calls above.
     */
    @POST("api/login/verifyCode")
    Observable<BaseModel> checkMobile(@Body Map<String, Object> params);


    //修改密码
    @POST("api/login/editPassword")
    Observable<BaseModel> updatePassword(@Query("phone") String phone, @Query("code") String code, @Query("password") String password, @Query("uuid") String uuid);

    //验证码修改手机号
    @POST("api/login/editPhoneSub")
    Observable<BaseModel> updatePhone(@Query("phone") String phone, @Query("code") String code, @Query("uuid") String uuid);

    //编辑个人信息
    @POST("api/login/updateAccount")
    Observable<BaseModel<MyInfoBean>> savePersonal(@Query("headPortrait") String headPortrait, @Query("nickName") String nickName, @Query("sex") String sex
            , @Query("birthday") String birthday, @Query("age") String age, @Query("gradeId") String gradeId);

    //用户信息
    @GET("api/login/getPhoneByToken")
    Observable<BaseModel<MyInfoBean>> getMyInfo();

    //首页首页二级页面分类标签以及分类标签下面的内容信息
    @POST("exam/{type}")
    Observable<BaseModel<ChapterBean>> knowledge(@Path("type") String type, @Body Map<String, Object> params);

    //首页输入搜索题目关键字后获取题目数据接口
    @POST("exam/{type}")
    Observable<BaseModel<AnswerBean>> queryStem(@Path("type") String type, @Body Map<String, Object> params);

    //获取所有年级列表(弹框)
    @GET("api/index/gradeList")
    Observable<BaseModel<Grade>> getGradeList();

    //获取学科列表(选择老师,我要报名请求)
    @GET("api/index/subjectList")
    Observable<BaseModel<Subject>> getSubjectList();

    //#我的收藏列表
    @POST("my/collects")
    Observable<BaseModel<DirectLessonBean>> collects(@Body Map<String, Object> params);

    //#提交反馈
    @POST("api/my/feedbackSub")
    Observable<BaseModel> feedbackSubmit(@Query("memo") String memo, @Query("content") String content, @Query("pics") String pics);

    //上传文件
    @Multipart
    @POST("app/appUpload")
    Observable<BaseModel<PictureBean>> upLoadFile(@Part List<MultipartBody.Part> parts);

    //#系统消息模块
    @POST("message/index")
    Observable<BaseModel<NewsCenterBean>> newsList(@Body Map<String, Object> params);

    //公告列表
    @GET("api/myMessageRemind/messageList")
    Observable<BaseModel<MessageBean>> getMessageList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("status") String status);

    //同步顶部bar未读消息
    @POST("api/myMessageRemind/messageCount")
    Observable<BaseModel<UnReadMessage>> messageCount(@Query("status") String status);

    //把当前消息改为已读
    @POST("api/myMessageRemind/messageRemindingReadStatus")
    Observable<BaseModel> messageRemindingReadStatus(@Query("messageId") String messageId);

    //把所有消息改为已读
    @POST("api/myMessageRemind/emptyNoReadStatus")
    Observable<BaseModel> emptyNoReadStatus(@Query("status") String status);


    /**
     * This overloads the earlier messageCount. Java chooses between them by argument type: a
     * String reaches api/myMessageRemind/messageCount as a status query, while a Map is posted as
     * the body to message/unreadMessage and parsed as NewsCenterBean rather than UnReadMessage. A
     * bare messageCount(null) call matches both overloads and does not compile, so the argument
     * must be typed or cast.
     */
    @POST("message/unreadMessage")
    Observable<BaseModel<NewsCenterBean>> messageCount(@Body Map<String, Object> params);

    //# 我的信息服务电话
    @POST("api/my/serviceTel")
    Observable<BaseModel> serviceTel();

    //帮助中心列表
    @GET("api/my/helpCenterList")
    Observable<BaseModel<HelpCenterBean>> helpCenter(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("status") String status);

    //答案解析反馈
    @POST("exam/couplebackSub")
    Observable<BaseModel> stemFeedback(@Body Map<String, Object> params);

    //# 答题模块
    //开始做题，记录题目作答记录
    @POST("exam/practiceRecordSub")
    Observable<BaseModel> submitStem(@Body Map<String, Object> params);

    //取消错题
    @POST("exam/cancelErrorQuestion")
    Observable<BaseModel> cancelErrorQuestion(@Body Map<String, Object> params);

    //开始模考，生成试卷
    @POST("exam/testPaperList")
    Observable<BaseModel<StemBean>> testPaperList(@Body Map<String, Object> params);

    /**
     * 获取试题信息
     */
    @POST("exam/selectTestQuestion")
    Observable<BaseModel<TestQuestionBean>> testQuestion(@Body Map<String, Object> params);

    /**
     * 生成作答记录
     */
    @POST("exam/testRecordSub")
    Observable<BaseModel> testRecordSub(@Body Map<String, Object> params);

    /**
     * 获取模拟考试作答记录
     */
    @POST("exam/testRecordList")
    Observable<BaseModel<StemBean>> testRecordList(@Body Map<String, Object> params);

    /**
     * 获取模考试题报告
     */
    @POST("exam/testReport")
    Observable<BaseModel<MyTestReportBean>> testReport(@Body Map<String, Object> params);

    /**
     * 获取学习中心列表
     */
    @POST("exam/learningCondition")
    Observable<BaseModel<StemBean>> learningCondition(@Body Map<String, Object> params);

    /**
     * 检测测试
     */
    @POST("exam/detectionTest")
    Observable<BaseModel<SimulationTestTabBean>> detectionTest(@Body Map<String, Object> params);

    //获取学科题目
    @POST("exam/{type}")
    Observable<BaseModel<SubjectStemBean>> subjectStem(@Path("type") String type, @Body Map<String, Object> params);

    /**
     * 点赞
     */
    @POST("teacherDynamic/doLike")
    Observable<BaseModel> thumbs(@Body Map<String, Object> params);

    /**
     * 评论
     */
    @POST("teacherDynamic/doComment")
    Observable<BaseModel> comment(@Body Map<String, Object> params);

    /**
     * 老师动态主页接口
     */
    @POST("teacherDynamic/homepage")
    Observable<BaseModel<LecturerHomeBean>> homepage(@Body Map<String, Object> params);

    // * 老师动态
    @GET("teacherDynamic/list")
    Observable<BaseModel<DynamicBean>> teacherDynamic(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //关注老师
    @POST("teacherDynamic/attentions")
    Observable<BaseModel> attentions(@Body Map<String, Object> params);

    //    # 查看更多评论
    @GET("teacherDynamic/seeMoreComments")
    Observable<BaseModel<DynamicBean>> moreComments(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("primaryId") int primaryId);

    //获取首页banner图
    @GET("api/index/selectBanner")
    Observable<BaseModel<BannerBean>> bannerList(@Query("modelId") String modelId);

    //课时记录
    @GET("api/curriculum/curriculumList")
    Observable<BaseModel<Course>> getClassHourRecord(@Query("status") int status, @Query("teacherCurriculumLiveStatus") int teacherLive, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    //获取课时
    @GET("api/curriculum/curriculumHours")
    Observable<BaseModel<ClassHourBean>> getCurriculumHours(@Query("status") int status);

    //我的课程
    @GET("api/curriculum/curriculumList")
    Observable<BaseModel<Course>> getCurriculumList(@Query("status") int status, @Query("teacherCurriculumLiveStatus") int teacherLive, @Query("date") String date, @Query("curriculumName") String curriculumName, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Hits the same curriculumList path as getCurriculumList but never sends
     * teacherCurriculumLiveStatus. Null date or curriculumName values are dropped from the query.
     * For example, status 2, null date, null name, pageNo "1" and pageSize "20" produce only
     * status=2&pageNo=1&pageSize=20.
     */
    @GET("api/curriculum/curriculumList")
    Observable<BaseModel<Course>> getCurriculumListAll(@Query("status") int status, @Query("date") String date, @Query("curriculumName") String curriculumName, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);


    /**
     * Has the same path, parameters and result type as getCurriculumListAll, so for equal
     * arguments both methods send an identical request. Any difference in behaviour must come from
     * how callers use the returned Course data.
     */
    @GET("api/curriculum/curriculumList")
    Observable<BaseModel<Course>> getDayCurriculumList(@Query("status") int status, @Query("date") String date, @Query("curriculumName") String curriculumName, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    //获取课程数量
    @GET("api/curriculum/curriculumCount")
    Observable<BaseModel<CurriculumCount>> getCurriculumCount(@Query("date") String date, @Query("status") int status);

    //修改课程状态
    @POST("api/curriculum/updateCurriculum")
    Observable<BaseModel> updateCurriculum(@Query("status") int status, @Query("curriculumId") String curriculumId, @Query("studentAbsentStatus") int studentAbsent, @Query("teacherCurriculumLiveStatus") int teacherLive);

    //提交学生报名
    @POST("api/my/studentApplySub")
    Observable<BaseModel> submitApply(@Query("studentApplyName") String studentApplyName, @Query("studentApplyMobile") String studentApplyMobile,
                                      @Query("studentApplyGrade") String studentApplyGrade, @Query("studentApplySubject") String studentApplySubject,
                                      @Query("studentApplyContent") String studentApplyContent);

    //学生评价
    @POST("api/curriculum/studentEvaluate")
    Observable<BaseModel> studentEvaluate(@Query("curriculumId") String curriculumId, @Query("starLevel") int starLevel);

    //报名记录列表
    @GET("api/my/studentApplyList")
    Observable<BaseModel<SignRecordBean>> getSignRecordList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    //会员规则列表
    @GET("api/my/memberLevelRuleList")
    Observable<BaseModel<MemberBean>> getMemberRulesList();

    //查看会员
    @POST("my/memberCenter")
    Observable<BaseModel<MemberBean>> getMember(@Body Map<String, Object> params);

    //直播课首页列表
    @POST("liveCurriculum/index")
    Observable<BaseModel<DirectRecommendBean>> directLessonList(@Body Map<String, Object> params);

    //首页年级
    @GET("index/gradeList")
    Observable<BaseModel> courseList(@Query("gradeId") int gradeId, @Query("deviceID") String deviceID);

    //今日直播课程
    @POST("my/todayLiveCurriculumList")
    Observable<BaseModel<CourseBean>> todayDirect(@Body Map<String, Object> params);

    //直播课程列表
    @POST("my/liveCurriculumList")
    Observable<BaseModel<CourseBean>> myDirect(@Body Map<String, Object> params);

    //直播详情
    @GET("liveCurriculum/liveCurriculumDetail")
    Observable<BaseModel<DirectDetailsBean>> directDetails(@Query("id") int id, @Query("deviceID") String deviceID);

    //收藏
    @GET("liveCurriculum/collect")
    Observable<BaseModel> collect(@Query("id") int id, @Query("type") int type, @Query("deviceID") String deviceID);

    //热门课程列表
    @GET("index/indexPrefectureList")
    Observable<BaseModel<RecommendBean>> hotCourse(@Query("gradeId") int gradeId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("deviceID") String deviceID);

    //智能推荐课程列表
    @GET("index/courseList")
    Observable<BaseModel<DirectRecommendBean>> hotCourse2(@Query("gradeId") int gradeId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("deviceID") String deviceID);

    //更多推荐课程列表
    @GET("index/courseMoreList")
    Observable<BaseModel<DirectRecommendBean>> CourseMoreList(@Query("gradeId") int gradeId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("deviceID") String deviceID, @Query("prefectureId") int prefectureId);

    //广告
    @POST("index/advertising")
    Observable<BaseModel<RecommendBean>> advertising(@Body Map<String, Object> params);

    //新人推荐
    @GET("index/newUserCourseList")
    Observable<BaseModel<RecommendBean>> newUserCourseList(@Query("gradeId") int gradeId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("deviceID") String deviceID);

    //新人推荐
    @GET("index/newUserCourseList")
    Observable<BaseModel<DirectRecommendBean>> newUserCourseCommon(@Query("gradeId") int gradeId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("deviceID") String deviceID);

    //按年级搜索课程
    @GET("index/searchGradeCurriculum")
    Observable<BaseModel<HomeBean>> searchGradeCourse(@Query("gradeId") int gradeId);

    //对应年级课程
    @GET("liveCurriculum/findGradeCurriculumByGradeId")
    Observable<BaseModel<ScreenBean>> gradeLesson(@Query("gradeId") int gradeId, @Query("deviceID") String deviceID);

    //查询学期列表
    @GET("liveCurriculum/findSemester")
    Observable<BaseModel<ScreenBean>> findSemester(@Query("deviceID") String deviceID);

    //展示查询条件中文
    @POST("my/screeningItems")
    Observable<BaseModel<CourseScreenBean>> showScreen(@Body Map<String, Object> params);

    //立即购买
    @POST("liveCurriculum/buyNow")
    Observable<BaseModel<ConfirmOrderBean>> buyDirect(@Body Map<String, Object> params);

    //微信支付预下单
    @POST("wechat/liveCurriculumNowSub")
    Observable<BaseModel<PaymentBean>> wechatPayment(@Body Map<String, Object> params);

    //支付宝支付预下单
    @POST("alipay/liveCurriculumNowSub")
    Observable<BaseModel<PaymentBean>> aliPayment(@Body Map<String, Object> params);

    //支付
    @POST("{type}/pay")
    Observable<BaseModel<PaymentBean>> payment(@Path("type") String type, @Body Map<String, Object> params);

    //支付讲堂
    @POST("{type}/educationChairNowSub")
    Observable<BaseModel<PaymentBean>> educationPayment(@Path("type") String type, @Body Map<String, Object> params);

    //视频课支付
    @POST("{type}/videoCurriculumNowSub")
    Observable<BaseModel<PaymentBean>> videoPayment(@Path("type") String type, @Body Map<String, Object> params);

    //未支付订单支付
    @POST("order/nonPaymentOrderSub")
    Observable<BaseModel<PaymentBean>> paymentOrder(@Body Map<String, Object> params);

    //开通会员
    @POST("{type}/memberSub")
    Observable<BaseModel<PaymentBean>> paymentMember(@Path("type") String type, @Body Map<String, Object> params);

    //加入购物车
    @POST("carts/addCart")
    Observable<BaseModel> addCart(@Body Map<String, Object> params);

    //购物车列表
    @POST("carts/cartList")
    Observable<BaseModel<MyPurchaseBean>> cartList(@Body Map<String, Object> params);

    //清空(删除)购物车
    @POST("carts/cartDels")
    Observable<BaseModel> cartDelete(@Body Map<String, Object> params);

    //购物车支付
    @POST("liveCurriculum/buyCarts")
    Observable<BaseModel<PurchasePaymentBean>> buyCarts(@Body Map<String, Object> params);

    //购物车支付宝支付预下单
    @POST("alipay/liveCurriculumCartSub")
    Observable<BaseModel<PaymentBean>> cartSubAlipay(@Body Map<String, Object> params);

    //购物车微信支付预下单
    @POST("wechat/liveCurriculumCartSub")
    Observable<BaseModel<PaymentBean>> cartSubWehat(@Body Map<String, Object> params);

    //取消收藏
    @POST("my/cancelColl")
    Observable<BaseModel> cancelCollect(@Body Map<String, Object> params);

    //优惠券
    @POST("my/myCoupon")
    Observable<BaseModel<CouponBean>> myCoupon(@Body Map<String, Object> params);

    //批量收藏带错题集
    @POST("exam/collect")
    Observable<BaseModel> collectQuestion(@Body Map<String, Object> params);

    //专业讲堂
    @POST("educationChair/newIndex")
    Observable<BaseModel<LectureBean>> educationList(@Body Map<String, Object> params);

    //讲堂列表
    @POST("educationChair/index")
    Observable<BaseModel<CourseBean>> searchEducation(@Body Map<String, Object> params);

    //我的讲堂
    @POST("my/educationChairList")
    Observable<BaseModel<CourseBean>> myEducation(@Body Map<String, Object> params);

    //我的视频课程
    @POST("my/videoCurriculumList")
    Observable<BaseModel<CourseBean>> myVideo(@Body Map<String, Object> params);

    //讲堂详情
    @GET("educationChair/educationChairDetail")
    Observable<BaseModel<EducationDatailsBean>> educationDetails(@Query("id") int id);

    //查看课件列表(直播课)
    @GET("my/coursewareList")
    Observable<BaseModel<CourseWareBean>> courseWareList(@Query("id") int id);

    //查看展示
    @GET("my/showList")
    Observable<BaseModel<CourseWareBean>> showList(@Query("id") int id);

    //查看资料
    @GET("my/learningMaterialsList")
    Observable<BaseModel<CourseWareBean>> learningDataList(@Query("id") int id);

    //直播课详情
    @POST("my/liveCurriculumDetail")
    Observable<BaseModel<CourseDetailsBean>> courseDetails(@Body Map<String, Object> params);

    //合作伙伴
    @POST("my/partnership")
    Observable<BaseModel<PictureBean>> partnership(@Body Map<String, Object> params);

    //提交合作申请
    @POST("my/cooperationsSub")
    Observable<BaseModel> submitCooperation(@Body Map<String, Object> params);

    //观看记录
    @POST("my/watchHistory")
    Observable<BaseModel<WatchHistoryBean>> watchHistory(@Body Map<String, Object> params);

    //视频列表
    @POST("videoCurriculum/index")
    Observable<BaseModel<VideoBean>> videoList(@Body Map<String, Object> params);

    //视频详情
    @GET("videoCurriculum/videocurriculumDetail")
    Observable<BaseModel<VideoDetailsBean>> videoDetail(@Query("id") int id);

    //修改观看记录
    @POST("my/updateWatchHistory")
    Observable<BaseModel> updateWatch(@Body Map<String, Object> params);

    //删除观看记录
    @POST("my/delWatchHistory")
    Observable<BaseModel> deleteWatch(@Body Map<String, Object> params);

    // * 视频课评论列表
    @GET("videoCurriculum/videoEvaluatesList")
    Observable<BaseModel<EvaluateBean>> evaluatesList(@Query("id") int id, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //评论
    @POST("videoCurriculum/videoEvaluatesSave")
    Observable<BaseModel> evaluatesSave(@Body Map<String, Object> params);

    //获取标签
    @POST("videoCurriculum/labelsList")
    Observable<BaseModel<TagGroupItem>> labelsList();

    //佣金
    @POST("my/commissionList")
    Observable<BaseModel<MyCommissionBean>> commissionList(@Body Map<String, Object> params);

    //老师佣金
    @POST("my/commissionRecord")
    Observable<BaseModel<MyCommissionBean>> commission(@Body Map<String, Object> params);

    //我的二维码
    @POST("api/my/qrCode")
    Observable<BaseModel<QrCodeBean>> myQrCode();

    //协议
    @GET("api/my/checkAgreement")
    Observable<BaseModel<AgreementPageBean>> agreement(@Query("agreementId") int agreementId);

    //分享应用
    @POST("share/shareApp")
    Observable<BaseModel<ShareBean>> shareApp(@Body Map<String, Object> params);

    //共享页
    @GET("share/{type}")
    Observable<BaseModel<ShareBean>> shares(@Path("type") String type, @Query("id") int id);

    //分享报告
    @POST("share/learningReport")
    Observable<BaseModel<CourseWareBean>> learnReport(@Body Map<String, Object> params);

    //邀请好友
    @POST("my/inviteFriends")
    Observable<BaseModel<InviteFriendsBean>> invite(@Body Map<String, Object> params);

    // 分享海报邀请好友
    @POST("share/inviteFriends")
    Observable<BaseModel<InviteFriendsBean>> inviteFriend(@Body Map<String, Object> params);

    // 添加银行卡
    @POST("my/addMyBanks")
    Observable<BaseModel> addBank(@Body Map<String, Object> params);

    // 获取默认银行卡
    @POST("my/checkMyBanksList")
    Observable<BaseModel<BindingAccountBean>> bankList(@Body Map<String, Object> params);

    // 删除银行卡
    @POST("my/delMyBanks")
    Observable<BaseModel> deleteBank(@Body Map<String, Object> params);

    // 更新银行卡
    @POST("my/editMyBanks")
    Observable<BaseModel> upDataBank(@Body Map<String, Object> params);

    // 获取银行卡列表
    @POST("my/banks")
    Observable<BaseModel<PopupBankBean>> checkBank(@Body Map<String, Object> params);

    // 提交提现申请
    @POST("my/applyDeposit")
    Observable<BaseModel<ApplyCashBean>> applyCash(@Body Map<String, Object> params);

    //提交提现订单
    @POST("my/applyDepositSub")
    Observable<BaseModel<ApplyCashBean>> cashSubmit(@Body Map<String, Object> params);

    //修改登录密码
    @POST("my/updatePassword")
    Observable<BaseModel> modifyPassword(@Body Map<String, Object> params);

    //订单列表
    @POST("order/list")
    Observable<BaseModel<OrderBean>> orderList(@Body Map<String, Object> params);

    //订单详情
    @POST("order/detail")
    Observable<BaseModel<OrderDetailsBean>> orderDetails(@Body Map<String, Object> params);

    //取消订单
    @POST("order/cancel")
    Observable<BaseModel> cancelOrder(@Body Map<String, Object> params);

    //删除订单
    @POST("order/del")
    Observable<BaseModel> deleteOrder(@Body Map<String, Object> params);

    //查询退款原因
    @POST("order/refundReasonList")
    Observable<BaseModel<RefundReasonBean>> refundReason(@Body Map<String, Object> params);

    //提交退款
    @POST("order/applyRefund")
    Observable<BaseModel> refundOrder(@Body Map<String, Object> params);

    //退款详情
    @POST("order/refundSchedule")
    Observable<BaseModel<RefundProgressBean>> getProgress(@Body Map<String, Object> params);

    //删除收货地址
    @POST("address/del")
    Observable<BaseModel> deleteAddress(@Body Map<String, Object> params);

    //收货地址列表
    @GET("address/list")
    Observable<BaseModel<AddressManageBean>> addressList();

    //详情地址
    @POST("address/detail")
    Observable<BaseModel<AddressManageBean>> addressDetail(@Body Map<String, Object> params);

    //编辑地址
    @POST("address/edit")
    Observable<BaseModel> editAddress(@Body Map<String, Object> params);

    //新增地址
    @POST("address/add")
    Observable<BaseModel<AddressManageBean>> addAddress(@Body Map<String, Object> params);

    //校验验证码
    @POST("api/login/verifyCode")
    Observable<BaseModel<PhoneRegisterBean>> verifyCode(@Body Map<String, Object> params);

    //注册账号
    @POST("registerAccount")
    Observable<BaseModel<PhoneRegisterBean>> getRegister(@Body Map<String, Object> params);

    //切换年级
    @POST("my/gradeSwitch")
    Observable<BaseModel<AgreementBean>> gradeSwitch(@Body Map<String, Object> params);

    //获取配置描述
    @POST("my/markedWords")
    Observable<BaseModel<AgreementBean>> getDesc(@Body Map<String, Object> params);

    //关于我们
    @POST("my/aboutUs")
    Observable<BaseModel<AgreementBean>> aboutUs(@Body Map<String, Object> params);

    //获取学习报告
    @GET("api/curriculum/selectTeacherCurriculumEvaluateList")
    Observable<BaseModel<ReportBean>> getLearnReport(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);
}
