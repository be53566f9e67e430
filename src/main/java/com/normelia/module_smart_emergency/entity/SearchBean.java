package com.normelia.module_smart_emergency.entity;

/*
    通过搜索接口返回的实体类
 */
public interface SearchBean {

   /**
    * The implementations shown here return an empty string, not null, for a missing subject.
    */
   String getDocSubject();   // 主题

   String getFontSize();  // 字号

   String getDate();   // 时间

   int getDocType();   // 文档类型

   boolean isHasFavor();  // 是否收藏

   String getId();

   String getFlag();
}
