/*
 * Lets a request choose its target host through a "urlName" header that names an entry in
 * BaseUrl.VALUES. When present, the header is removed before sending and only its first value is
 * used. Only scheme, host and port come from the mapped URL, so the path and query built by
 * Retrofit stay unchanged.
 */
package com.normelia.module.common.http.intercepter;

import com.normelia.module.common.http.BaseUrl;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @描述：在Header中添加urlName
 * 然后在此处获取，并且移除，最后替换成想要的url
 */

public class MoreBaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> urlName = request.headers("urlName");
        if (urlName != null && urlName.size() > 0) {
            builder.removeHeader("urlName");
            HttpUrl baseurl = null;
            String url = urlName.get(0);
            for (String baseUrl : BaseUrl.VALUES) {
                if (baseUrl.equals(url)) {
                    baseurl = HttpUrl.parse(BaseUrl.getBaseUrl(baseUrl));
                    break;
                }
            }

            if (baseurl == null) {
                baseurl = oldUrl;
            }

            //重建新的HttpUrl，修改需要修改的url部分
            HttpUrl newHttpUrl = oldUrl.newBuilder()
                    .scheme(baseurl.scheme()) //更换网络协议
                    .host(baseurl.host())     //更换主机名
                    .port(baseurl.port())   //更换端口
                    .build();

            return chain.proceed(builder.url(newHttpUrl).build());

        }

        return chain.proceed(request);
    }
}
