package com.normelia.module_supervise.view

import com.normelia.module_supervise.model.ToDoQuantityModel

interface ITodoView {

    fun onGetTodoQuantity(t: ToDoQuantityModel)
}
