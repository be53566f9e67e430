/*
 * Holds one person's detail record as a plain data object: text fields, boolean flags, two int
 * fields and lists of nested record types such as yearly assessments, rewards and punishments,
 * duty history, certificates, files, family members and resumes. Nearly every field has a getter
 * and setter that read or write it directly, with no checks, parsing or defaults. The one computed
 * value is the avatar URL, which is built on each call from the stored relative photo path and a
 * host constant. The inner record classes are non-static, so each instance is tied to an enclosing
 * PersonalInfoDetailModel.
 */
package com.normelia.module_hr.model;

import com.normelia.module.common.constant.HostAddress;

import java.util.List;

// 人员详情接口
public class PersonalInfoDetailModel {
    /**
     * Kept as the raw string it was set to, with no date parsing or format check; it stays null
     * until setTransferDate is called.
     */
    private String transferDate;

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    /**
     * The field is named isHighLevelTalent, but this accessor pair follows the JavaBeans boolean
     * pattern, so accessor-based code sees a property named highLevelTalent. Field-based code sees
     * the field name isHighLevelTalent.
     */
    public boolean isHighLevelTalent() {
        return isHighLevelTalent;
    }

    public void setHighLevelTalent(boolean isHighLevelTalent) {
        this.isHighLevelTalent = isHighLevelTalent;
    }

    /**
     * This getter reads the field hasOverseasStudy, so the JavaBeans property name derived from
     * isHasOverseasStudy/setHasOverseasStudy is hasOverseasStudy. The field and the property share
     * one name here, unlike the is-prefixed boolean fields.
     */
    public boolean isHasOverseasStudy() {
        return hasOverseasStudy;
    }

    public void setHasOverseasStudy(boolean hasOverseasStudy) {
        this.hasOverseasStudy = hasOverseasStudy;
    }

    /**
     * The field is isFreshGraduate, while the accessor pair exposes a property named
     * freshGraduate. Being a primitive boolean, it reads false both when set to false and when
     * never set.
     */
    public boolean isFreshGraduate() {
        return isFreshGraduate;
    }

    public void setFreshGraduate(boolean isFreshGraduate) {
        this.isFreshGraduate = isFreshGraduate;
    }

    public String getHighLevelTalentTypeName() {
        return highLevelTalentTypeName;
    }

    public void setHighLevelTalentTypeName(String highLevelTalentTypeName) {
        this.highLevelTalentTypeName = highLevelTalentTypeName;
    }

    public String getMajorCategoryName() {
        return majorCategoryName;
    }

    public void setMajorCategoryName(String majorCategoryName) {
        this.majorCategoryName = majorCategoryName;
    }

    /**
     人员id GUID
     */
    private String personalGuid;

    /**
     工作部门
     */
    private String workDept;

    /**
     实际工作单位
     */
    private String realUnit;

    public String getRealUnit() {
        return realUnit;
    }

    public void setRealUnit(String realUnit) {
        this.realUnit = realUnit;
    }

    public String getWorkDept() {
        return workDept;
    }

    public void setWorkDept(String workDept) {
        this.workDept = workDept;
    }

    // 头像完整地址：去掉相对地址开头的 "/" 后拼接到 HR 主机地址
    public String getHeaderUrl() {
        // Starting from an empty string means a null photoUrl yields the host constant alone
        // instead of throwing or appending the text "null".
        String headerUrl = "";
        if (photoUrl != null) {
            // Only one leading slash is removed: "/img/a.jpg" becomes "img/a.jpg", while
            // "//img/a.jpg" becomes "/img/a.jpg". A path with no leading slash, such as
            // "img/a.jpg", is used unchanged.
            headerUrl = photoUrl.startsWith("/") ? photoUrl.substring(1) : photoUrl;
        }
        // The value is rebuilt on every call and never cached, so a later setPhotoUrl changes the
        // next result. No separator is inserted between the host and the path, so any slash
        // between them has to come from HostAddress.HOST_HR itself.
        return HostAddress.HOST_HR + headerUrl;
    }

    /**
     是否在编|非编人员
     */
    private String channel;

    ///// 基础信息

    /**
     头像地址，相对地址
     */
    private String photoUrl;

    /**
     身份证
     */
    private String idNumber;

    /**
     人员编号
     */
    private String personNumber;

    /**
     姓名
     */
    private String name;

    /**
     性别
     */
    private String sex;

    /**
     类型
     */
    private String isDepart;

    /**
     民族
     */
    private String nation;

    /**
     出生日期
     */
    private String birthday;

    /**
     入党时间
     */
    private String timeOfJoiningTheParty;

    /**
     身份类别
     */
    private String identityInformation;

    /**
     政治面貌
     */
    private String political;

    /**
     进入单位时间
     */
    private String timeToUnit;

    /**
     参加工作时间
     */
    private String timeToWork;

    /**
     健康情况
     */
    private String health;

    /**
     专业技术职务任职资格
     */
    private String rankAndTitle_SY;

    /**
     公务员职级
     */
    private String rankAndTitle_GWY;

    /**
     人员标签
     */
    private String personnelLabel;

    /**
     * Plain text set through setPreparationUnit further down; null until that setter is called.
     */
    private String preparationUnit;

    /**
     证件
     */
    private String certificate;

    /**
     公务员登记时间
     */
    private String gwyRegistrationTime;

    /**
     简历
     */
    private String resume;

    /**
     备注
     */
    private String remark;

    /**
     境外学习情况
     */
    private boolean hasOverseasStudy;

    /**
     是否应届毕业生
     */
    private boolean isFreshGraduate;

    /**
     是否高层次人才
     */
    private boolean isHighLevelTalent;

    /**
     高层次人才分类名称
     */
    private String highLevelTalentTypeName;

    /**
     专业类别名称
     */
    private String majorCategoryName;

    /**
     * Numeric key held apart from the string personalGuid; nothing here keeps the two in step. It
     * reads 0 until setId is called.
     */
    private int id;

    /**
     进入行业时间
     */
    private String joinEnterprisesTime;

    /**
     是否退休
     */
    private boolean isRetirement;

    /**
     人才引入方式
     */
    private String methods;

    /**
     联系方式
     */
    private String phoneNumber;

    /**
     紧急联系人电话
     */
    private String emergencyContactNumber;

    /**
     是否是人才引入标识
     */
    private boolean personnelIntroduction;

    /**
     * Primitive flag, so it reads false both when the source said false and when it was never set.
     */
    public boolean isPersonnelIntroduction() {
        return personnelIntroduction;
    }

    public void setPersonnelIntroduction(boolean personnelIntroduction) {
        this.personnelIntroduction = personnelIntroduction;
    }

    public String getJoinEnterprisesTime() {
        return joinEnterprisesTime;
    }

    public void setJoinEnterprisesTime(String joinEnterprisesTime) {
        this.joinEnterprisesTime = joinEnterprisesTime;
    }

    /**
     * Field, getter and setter all use the is-prefixed form. The setter parameter is named
     * retirement and is assigned without this, which works because the field name differs.
     */
    public boolean isRetirement() {
        return isRetirement;
    }

    public void setRetirement(boolean retirement) {
        isRetirement = retirement;
    }

    public String getMethods() {
        return methods;
    }

    public void setMethods(String methods) {
        this.methods = methods;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPersonNumber() {
        return personNumber;
    }

    public void setPersonNumber(String personNumber) {
        this.personNumber = personNumber;
    }

    /**
     * Despite the is- prefix, this is a String with get/set accessors rather than a boolean, so
     * any value the source supplies is kept as text.
     */
    public String getIsDepart() {
        return isDepart;
    }

    public void setIsDepart(String isDepart) {
        this.isDepart = isDepart;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     是否是企业交流干部
     */
    private boolean isEnterpriseTransferCadres;

    /**
     * The field is isEnterpriseTransferCadres; the accessors expose a property named
     * enterpriseTransferCadres. It defaults to false when never set.
     */
    public boolean isEnterpriseTransferCadres() {
        return isEnterpriseTransferCadres;
    }

    public void setEnterpriseTransferCadres(boolean enterpriseTransferCadres) {
        isEnterpriseTransferCadres = enterpriseTransferCadres;
    }

    /**
     是否是专业技术负责人
     */
    private boolean professionalManager;

    public boolean isProfessionalManager() {
        return professionalManager;
    }

    public void setProfessionalManager(boolean professionalManager) {
        this.professionalManager = professionalManager;
    }

    /**
     上岗证书
     */
    private List<CertificateModel> personnelCertificate;

    /**
     * The list reference is stored and returned as given, with no copy or null guard. Callers that
     * change the returned list change this model's data, and the getter returns null until the
     * setter runs.
     */
    public List<CertificateModel> getPersonnelCertificate() {
        return personnelCertificate;
    }

    public void setPersonnelCertificate(List<CertificateModel> personnelCertificate) {
        this.personnelCertificate = personnelCertificate;
    }

    /**
     附件文件
     */
    private List<FileModel> fileList;

    /**
     * Same reference handling as personnelCertificate: the passed list is kept as is, and null
     * means none was set.
     */
    public List<FileModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileModel> fileList) {
        this.fileList = fileList;
    }

    /**
     * A String flag with get/set accessors; PersonalBackOffsEntity below declares a field of the
     * same name and type.
     */
    private String isBackOff;

    public String getIsBackOff() {
        return isBackOff;
    }

    public void setIsBackOff(String isBackOff) {
        this.isBackOff = isBackOff;
    }

    /**
     拟调岗或拟提拔方案题目
     */
    private String planTitle;

    /**
     * planTitle and the old/new field pairs that follow (department, position, duty level, unit,
     * post) are independent fields. Nothing in this class compares an old value with its new one
     * or derives one from the other.
     */
    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    /**
     旧部门（用于拟调岗或拟提拔）
     */
    private String oldWorkDept;

    public String getOldWorkDept() {
        return oldWorkDept;
    }

    public void setOldWorkDept(String oldWorkDept) {
        this.oldWorkDept = oldWorkDept;
    }

    /**
     新部门（用于拟调岗或拟提拔）
     */
    private String newWorkDept;

    public String getNewWorkDept() {
        return newWorkDept;
    }

    public void setNewWorkDept(String newWorkDept) {
        this.newWorkDept = newWorkDept;
    }

    /**
     旧任职岗位（用于拟调岗或拟提拔）
     */
    private String oldEmployedPosition;

    public String getOldEmployedPosition() {
        return oldEmployedPosition;
    }

    public void setOldEmployedPosition(String oldEmployedPosition) {
        this.oldEmployedPosition = oldEmployedPosition;
    }

    /**
     新任职岗位（用于拟调岗或拟提拔）
     */
    private String newEmployedPosition;

    public String getNewEmployedPosition() {
        return newEmployedPosition;
    }

    public void setNewEmployedPosition(String newEmployedPosition) {
        this.newEmployedPosition = newEmployedPosition;
    }

    /**
     旧职级（用于拟调岗或拟提拔）
     */
    private String oldDutyLevel;

    public String getOldDutyLevel() {
        return oldDutyLevel;
    }

    public void setOldDutyLevel(String oldDutyLevel) {
        this.oldDutyLevel = oldDutyLevel;
    }

    /**
     新职级（用于拟调岗或拟提拔）
     */
    private String newDutyLevel;

    public String getNewDutyLevel() {
        return newDutyLevel;
    }

    public void setNewDutyLevel(String newDutyLevel) {
        this.newDutyLevel = newDutyLevel;
    }

    /**
     软工旧职级
     */
    private String oldTEXDutyLevel;

    /**
     * Separate from oldDutyLevel and newDutyLevel; setting one pair leaves the other pair
     * untouched.
     */
    public String getOldTEXDutyLevel() {
        return oldTEXDutyLevel;
    }

    public void setOldTEXDutyLevel(String oldTEXDutyLevel) {
        this.oldTEXDutyLevel = oldTEXDutyLevel;
    }

    /**
     软工新职级
     */
    private String newTEXDutyLevel;

    public String getNewTEXDutyLevel() {
        return newTEXDutyLevel;
    }

    public void setNewTEXDutyLevel(String newTEXDutyLevel) {
        this.newTEXDutyLevel = newTEXDutyLevel;
    }

    /**
     旧岗位級別（用于拟调岗或拟提拔）
     */
    private String oldPost;

    /**
     * Paired loosely with newPost, which is declared further down with its own accessors; neither
     * is filled from the other.
     */
    public String getOldPost() {
        return oldPost;
    }

    public void setOldPost(String oldPost) {
        this.oldPost = oldPost;
    }

    /**
     旧工作单位（用于拟调岗或拟提拔）
     */
    private String oldUnit;

    public String getOldUnit() {
        return oldUnit;
    }

    public void setOldUnit(String oldUnit) {
        this.oldUnit = oldUnit;
    }

    /**
     新工作单位（用于拟调岗或拟提拔）
     */
    private String newUnit;

    public String getNewUnit() {
        return newUnit;
    }

    public void setNewUnit(String newUnit) {
        this.newUnit = newUnit;
    }

    /**
     新岗位
     */
    private String newPost;

    public String getNewPost() {
        return newPost;
    }

    public void setNewPost(String newPost) {
        this.newPost = newPost;
    }

    /**
     * Primitive int, so 0 is returned both for an explicit 0 and for a value never set; this class
     * defines no named values for it.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only an old-side flag is declared; this class has no matching new-side field. It defaults to
     * false.
     */
    private boolean oldAdministrationOrCareer;

    public boolean isOldAdministrationOrCareer() {
        return oldAdministrationOrCareer;
    }

    public void setOldAdministrationOrCareer(boolean oldAdministrationOrCareer) {
        this.oldAdministrationOrCareer = oldAdministrationOrCareer;
    }

    /**
     是否是定级5年以上
     */
    private boolean isFiveYearsIn;

    /**
     * This field has two accessor pairs, isFiveYearsIn/setFiveYearsIn here and
     * isIsFiveYearsIn/setIsFiveYearsIn further down. All four read or write this same field, so
     * either pair sees the other's writes.
     */
    public boolean isFiveYearsIn() {
        return isFiveYearsIn;
    }

    public void setFiveYearsIn(boolean fiveYearsIn) {
        isFiveYearsIn = fiveYearsIn;
    }

    /**
     * Its setter and getter appear in the later setter/getter block rather than next to the field.
     * The field defaults to false when never set.
     */
    private boolean inBBContral;

    /**
     * Its element type is a non-static inner class, so each element must be created through an
     * instance of this model, as outer.new PersonalRewardsAndPunishmentsEntity().
     */
    private List<PersonalRewardsAndPunishmentsEntity> personalRewardsAndPunishments;

    /**
     * A list of ResumeModel records, kept apart from the resume string field above; neither is
     * derived from the other.
     */
    private List<ResumeModel> resumes;

    //学历
    private String education;
    //在职教育学历
    private String onWork_Education;
    //在职教育毕业院校
    private String onWork_University;
    //在职教育所学专业
    private String onWork_Profession;
    //在职教育学位
    private String onWork_Degree;
    //全日制教育学历
    private String fullTime_Education;
    //全日制教育毕业院校
    private String fullTime_University;
    //全日制教育所学专业
    private String fullTime_Profession;
    //全日制教育学位
    private String fullTime_Degree;

    /**
     * birthPlace and nativePlace are separate strings with their own setters; nothing fills one
     * from the other.
     */
    private String birthPlace;

    private String nativePlace;

    /**
     * Current position text, kept apart from oldEmployedPosition and newEmployedPosition above,
     * which nothing here updates from it.
     */
    private String employedPosition;

    /**
     * Holds PersonalAnnualAssessmentResultsEntity elements, the inner class defined below. The
     * reference is stored and returned as given.
     */
    private List<PersonalAnnualAssessmentResultsEntity> personalAnnualAssessmentResults;

    /**
     * Plain text with get/set accessors; null until set.
     */
    private String employeeSource;

    /**
     * Typed with FamilyMemberModel, not with the PersonalFamilyMembersEntity inner class declared
     * below, so the two family-member shapes are separate types.
     */
    private List<FamilyMemberModel> personalFamilyMembers;

    /**
     * A single degree string held apart from fullTime_Degree and onWork_Degree; none of the three
     * is computed from the others.
     */
    private String degree;
    //工作经历数组
    private List<PersonaldutysEntity> personaldutys;

    /**
     * The getters for these two fields sit just below, while their setters are in the later setter
     * block.
     */
    private String operatingPost_Unit;
    private String operatingPost_Dept;

    public String getOperatingPost_Unit() {
        return operatingPost_Unit;
    }

    public String getOperatingPost_Dept() {
        return operatingPost_Dept;
    }

    ///////// setter & getter
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getPersonalAnnualAssessmentResults.
     */
    public void setPersonalAnnualAssessmentResults(List<PersonalAnnualAssessmentResultsEntity> personalAnnualAssessmentResults) {
        this.personalAnnualAssessmentResults = personalAnnualAssessmentResults;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setFullTime_University(String fullTime_University) {
        this.fullTime_University = fullTime_University;
    }

    public void setIdentityInformation(String identityInformation) {
        this.identityInformation = identityInformation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public void setOperatingPost_Dept(String operatingPost_Dept) {
        this.operatingPost_Dept = operatingPost_Dept;
    }

    public void setResumes(List<ResumeModel> resumes) {
        this.resumes = resumes;
    }

    public void setFullTime_Degree(String fullTime_Degree) {
        this.fullTime_Degree = fullTime_Degree;
    }

    /**
     * This is the only input to getHeaderUrl. It should hold the relative path, since getHeaderUrl
     * always prefixes the host constant.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setTimeOfJoiningTheParty(String timeOfJoiningTheParty) {
        this.timeOfJoiningTheParty = timeOfJoiningTheParty;
    }

    public void setOperatingPost_Unit(String operatingPost_Unit) {
        this.operatingPost_Unit = operatingPost_Unit;
    }

    public void setRankAndTitle_SY(String rankAndTitle_SY) {
        this.rankAndTitle_SY = rankAndTitle_SY;
    }

    public void setRankAndTitle_GWY(String rankAndTitle_GWY) {
        this.rankAndTitle_GWY = rankAndTitle_GWY;
    }

    public void setFullTime_Education(String fullTime_Education) {
        this.fullTime_Education = fullTime_Education;
    }

    public void setPersonalFamilyMembers(List<FamilyMemberModel> personalFamilyMembers) {
        this.personalFamilyMembers = personalFamilyMembers;
    }

    public void setFullTime_Profession(String fullTime_Profession) {
        this.fullTime_Profession = fullTime_Profession;
    }

    /**
     * Writes the numeric key only; personalGuid is set separately through setPersonalGuid.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setGwyRegistrationTime(String gwyRegistrationTime) {
        this.gwyRegistrationTime = gwyRegistrationTime;
    }

    public void setOnWork_Profession(String onWork_Profession) {
        this.onWork_Profession = onWork_Profession;
    }

    public void setOnWork_Education(String onWork_Education) {
        this.onWork_Education = onWork_Education;
    }

    public void setOnWork_University(String onWork_University) {
        this.onWork_University = onWork_University;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setPersonnelLabel(String personnelLabel) {
        this.personnelLabel = personnelLabel;
    }

    public void setTimeToUnit(String timeToUnit) {
        this.timeToUnit = timeToUnit;
    }

    public void setPersonalGuid(String personalGuid) {
        this.personalGuid = personalGuid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    /**
     * The list is stored by reference; elements must be inner-class instances built from a
     * PersonalInfoDetailModel.
     */
    public void setPersonalRewardsAndPunishments(List<PersonalRewardsAndPunishmentsEntity> personalRewardsAndPunishments) {
        this.personalRewardsAndPunishments = personalRewardsAndPunishments;
    }

    public void setTimeToWork(String timeToWork) {
        this.timeToWork = timeToWork;
    }

    public void setPreparationUnit(String preparationUnit) {
        this.preparationUnit = preparationUnit;
    }

    /**
     * Stores the duty history list by reference; nested dutyFiles lists inside each element are
     * not touched.
     */
    public void setPersonaldutys(List<PersonaldutysEntity> personaldutys) {
        this.personaldutys = personaldutys;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInBBContral(boolean inBBContral) {
        this.inBBContral = inBBContral;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setEmployeeSource(String employeeSource) {
        this.employeeSource = employeeSource;
    }

    /**
     * Second setter for isFiveYearsIn, equivalent to setFiveYearsIn above; either one overwrites
     * the value written by the other.
     */
    public void setIsFiveYearsIn(boolean isFiveYearsIn) {
        this.isFiveYearsIn = isFiveYearsIn;
    }

    public void setOnWork_Degree(String onWork_Degree) {
        this.onWork_Degree = onWork_Degree;
    }

    public void setEmployedPosition(String employedPosition) {
        this.employedPosition = employedPosition;
    }

    public String getBirthday() {
        return birthday;
    }

    public List<PersonalAnnualAssessmentResultsEntity> getPersonalAnnualAssessmentResults() {
        return personalAnnualAssessmentResults;
    }

    public String getEducation() {
        return education;
    }

    public String getFullTime_University() {
        return fullTime_University;
    }

    public String getIdentityInformation() {
        return identityInformation;
    }

    public String getNation() {
        return nation;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getPolitical() {
        return political;
    }

    public List<ResumeModel> getResumes() {
        return resumes;
    }

    public String getFullTime_Degree() {
        return fullTime_Degree;
    }

    /**
     * Returns the stored relative path exactly as set, with no host and no slash stripping. Use
     * getHeaderUrl for the full address.
     */
    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getTimeOfJoiningTheParty() {
        return timeOfJoiningTheParty;
    }

    public String getRankAndTitle_SY() {
        return rankAndTitle_SY;
    }

    public String getRankAndTitle_GWY() {
        return rankAndTitle_GWY;
    }

    public String getFullTime_Education() {
        return fullTime_Education;
    }

    public List<FamilyMemberModel> getPersonalFamilyMembers() {
        return personalFamilyMembers;
    }

    public String getFullTime_Profession() {
        return fullTime_Profession;
    }

    public int getId() {
        return id;
    }

    public String getGwyRegistrationTime() {
        return gwyRegistrationTime;
    }

    public String getOnWork_Profession() {
        return onWork_Profession;
    }

    public String getOnWork_Education() {
        return onWork_Education;
    }

    public String getOnWork_University() {
        return onWork_University;
    }

    public String getResume() {
        return resume;
    }

    public String getPersonnelLabel() {
        return personnelLabel;
    }

    public String getTimeToUnit() {
        return timeToUnit;
    }

    public String getPersonalGuid() {
        return personalGuid;
    }

    public String getSex() {
        return sex;
    }

    public String getDegree() {
        return degree;
    }

    public String getHealth() {
        return health;
    }

    public List<PersonalRewardsAndPunishmentsEntity> getPersonalRewardsAndPunishments() {
        return personalRewardsAndPunishments;
    }

    public String getTimeToWork() {
        return timeToWork;
    }

    public String getPreparationUnit() {
        return preparationUnit;
    }

    public List<PersonaldutysEntity> getPersonaldutys() {
        return personaldutys;
    }

    public String getName() {
        return name;
    }

    public boolean isInBBContral() {
        return inBBContral;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getEmployeeSource() {
        return employeeSource;
    }

    /**
     * Reads the same field as isFiveYearsIn(), so both getters always return the same value.
     */
    public boolean isIsFiveYearsIn() {
        return isFiveYearsIn;
    }

    public String getOnWork_Degree() {
        return onWork_Degree;
    }

    public String getEmployedPosition() {
        return employedPosition;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * PersonalInfoDetailModel and needs one to be constructed. dataYears and years are separate
     * strings; neither is derived from the other.
     */
    public class PersonalAnnualAssessmentResultsEntity {
        /**
         * Kept per record and separate from the outer model's personalGuid; nothing here checks
         * that they match.
         */
        private String personalGuid;
        private String dataYears;
        /**
         * Reads 0 until setId is called, with no distinction from an explicit 0.
         */
        private int id;
        /**
         * Free text kept as supplied; this class does no parsing or mapping of result values.
         */
        private String results;
        private String years;

        public void setPersonalGuid(String personalGuid) {
            this.personalGuid = personalGuid;
        }

        public void setDataYears(String dataYears) {
            this.dataYears = dataYears;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setResults(String results) {
            this.results = results;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public String getPersonalGuid() {
            return personalGuid;
        }

        public String getDataYears() {
            return dataYears;
        }

        public int getId() {
            return id;
        }

        public String getResults() {
            return results;
        }

        public String getYears() {
            return years;
        }
    }

    /**
     * A non-static inner family-member shape with its own fields, separate from FamilyMemberModel,
     * which the outer list uses. Like the other inner classes, creating one needs an enclosing
     * model instance.
     */
    public class PersonalFamilyMembersEntity {
        private String birthday;
        private String personalGuid;
        private String unit;
        /**
         * Primitive int, 0 until set; this class does not sort by it or check for duplicates.
         */
        private int sortNumber;
        private String name;
        private String political;
        private String duty;
        private int id;
        private String appellation;
        /**
         * Stored as given and not computed from birthday, so the two can disagree if the source
         * sends inconsistent values.
         */
        private int age;

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setPersonalGuid(String personalGuid) {
            this.personalGuid = personalGuid;
        }

        public void setSortNumber(int sortNumber) {
            this.sortNumber = sortNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPolitical(String political) {
            this.political = political;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAppellation(String appellation) {
            this.appellation = appellation;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getUnit() {
            return unit;
        }

        public String getPersonalGuid() {
            return personalGuid;
        }

        public int getSortNumber() {
            return sortNumber;
        }

        public String getName() {
            return name;
        }

        public String getPolitical() {
            return political;
        }

        public String getDuty() {
            return duty;
        }

        public int getId() {
            return id;
        }

        public String getAppellation() {
            return appellation;
        }

        public int getAge() {
            return age;
        }
    }

    /**
     * A non-static inner record of one reward or punishment entry, tied to an enclosing model
     * instance.
     */
    public class PersonalRewardsAndPunishmentsEntity {
        private String personalGuid;
        /**
         * One string field with no parsing, so whatever format the source uses is kept unchanged.
         */
        private String yearOrDate;
        private int id;
        /**
         * Free text describing the entry, returned exactly as set.
         */
        private String infos;

        public void setPersonalGuid(String personalGuid) {
            this.personalGuid = personalGuid;
        }

        public void setYearOrDate(String yearOrDate) {
            this.yearOrDate = yearOrDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInfos(String infos) {
            this.infos = infos;
        }

        public String getPersonalGuid() {
            return personalGuid;
        }

        public String getYearOrDate() {
            return yearOrDate;
        }

        public int getId() {
            return id;
        }

        public String getInfos() {
            return infos;
        }
    }

    /**
     * A non-static inner record pairing a personnel label and a duty level with an isBackOff
     * string, mirroring fields the outer model also declares.
     */
    public class PersonalBackOffsEntity {
        private String personnelLabel;
        private String personalGuid;
        private int id;
        private String dutyLevel;
        /**
         * Text, like the outer isBackOff field; the two are separate and nothing copies one into
         * the other.
         */
        private String isBackOff;

        public void setIsBackOff(String isBackOff) {
            this.isBackOff = isBackOff;
        }

        public void setPersonnelLabel(String personnelLabel) {
            this.personnelLabel = personnelLabel;
        }

        public void setPersonalGuid(String personalGuid) {
            this.personalGuid = personalGuid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDutyLevel(String dutyLevel) {
            this.dutyLevel = dutyLevel;
        }

        public String getIsBackOff() {
            return isBackOff;
        }

        public String getPersonnelLabel() {
            return personnelLabel;
        }

        public String getPersonalGuid() {
            return personalGuid;
        }

        public int getId() {
            return id;
        }

        public String getDutyLevel() {
            return dutyLevel;
        }
    }

    /**
     * A non-static inner record for one duty entry: unit, department, duty, level, tenure range,
     * state and attached files. Instances are tied to an enclosing model and are the elements of
     * the outer personaldutys list.
     */
    public class PersonaldutysEntity {
        private String personalGuid;
        private String dutyLevel;
        /**
         * tenureStart and tenureEnd are plain strings; nothing here parses them or checks that the
         * start comes before the end.
         */
        private String tenureEnd;
        private String tenureStart;
        private String unit;
        private String dept;
        private String duty;
        /**
         * List reference stored and returned as given, null until setDutyFiles is called.
         */
        private List<FileModel> dutyFiles;

        public List<FileModel> getDutyFiles() {
            return dutyFiles;
        }

        public void setDutyFiles(List<FileModel> dutyFiles) {
            this.dutyFiles = dutyFiles;
        }

        /**
         * id and state are declared below the dutyFiles accessors but are ordinary fields of the
         * same instance. id defaults to 0 and state to null.
         */
        private int id;
        private String state;

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setTenureEnd(String tenureEnd) {
            this.tenureEnd = tenureEnd;
        }

        public void setTenureStart(String tenureStart) {
            this.tenureStart = tenureStart;
        }

        public void setPersonalGuid(String personalGuid) {
            this.personalGuid = personalGuid;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public void setDutyLevel(String dutyLevel) {
            this.dutyLevel = dutyLevel;
        }

        public String getUnit() {
            return unit;
        }

        public String getTenureEnd() {
            return tenureEnd;
        }

        public String getTenureStart() {
            return tenureStart;
        }

        public String getPersonalGuid() {
            return personalGuid;
        }

        public String getDuty() {
            return duty;
        }

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getDept() {
            return dept;
        }

        public String getDutyLevel() {
            return dutyLevel;
        }
    }
}
