/*
 * Records one API call as a high-priority report event and flattens it into a map for sending.
 * Timing starts when the object is built, and setResult stamps the end time, code and message.
 * Parameters come either as a key/value map, which toMap turns into JSON with Gson, or as a
 * ready-made string from setParamsForce, which takes precedence when it is non-empty.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson

class ApiEvent(private val methodName: String) : Event {

  override val eventId: String
    get() = "XKit_API_Event"

  override val priority: EventPriority
    get() = EventPriority.HIGH

  private var code: Int = 0
  private var msg: String? = null
  var userId: String? = null
  var id1: String? = null
  var id2: String? = null
  var extension: String? = null
  private val params = mutableMapOf<String, Any>()
  private var privateParams: String? = null
  /**
   * Captured at construction, so duration covers creation to setResult. For example, an event
   * built at 1000 ms and finished at 1250 ms reports a duration of 250.
   */
  private val startTime = System.currentTimeMillis()
  private var endTime = 0L
  private var duration = 0L

  fun setParams(params: Map<String, Any>): ApiEvent {
    this.params.clear()
    this.params.putAll(params)
    return this
  }

  /**
   * A null value is dropped rather than stored, so the key is absent from the JSON.
   */
  fun addParam(key: String, value: Any?): ApiEvent {
    value?.let {
      params[key] = it
    }
    return this
  }

  fun setParamsForce(params: String) {
    privateParams = params
  }

  fun setResult(code: Int, message: String? = null): ApiEvent{
    this.code = code
    this.msg = message
    this.endTime = System.currentTimeMillis()
    duration = endTime - startTime
    return this
  }

  override fun toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    // If setResult was never called, endTime and duration are reported as 0 and code keeps its
    // default 0.
    map["code"] = code
    map["startTime"] = startTime
    map["endTime"] = endTime
    map["duration"] = duration
    map["timeStamp"] = startTime
    map["methodName"] = this.methodName
    putIfNotNull(map,"userId", userId)
    putIfNotNull(map,"id1", id1)
    putIfNotNull(map,"id2", id2)
    putIfNotNull(map,"extension", extension)
    putIfNotNull(map,"message", msg)
      // A non-empty forced string returns early, so any map parameters are ignored for this event.
      privateParams?.let {
        if(it.isNotEmpty()){
            map["params"] = it
            return map
        }
      }

    if (params.isNotEmpty()){
      val json = Gson().toJson(params)
      map["params"] = json
    }
    return map
  }



}
