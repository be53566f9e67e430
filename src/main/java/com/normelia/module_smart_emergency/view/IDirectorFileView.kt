/*
 * Callbacks that give a view a possibly null page of DirectorFileBean items and tell it when a
 * document was marked done.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_smart_emergency.entity.DirectorFileBean

interface IDirectorFileView {

    fun onLoadList(listModel: ListModel<DirectorFileBean>?)//待阅的信息展示

    fun onSetDocIsDoneSuccess()//标记领导阅示文件成功
}
