package com.weltato.fileserver.service;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @description：替身，代替文件服务客户端的路径服务，由配置 fileserver.url 拼出访问地址
 */
@Service
public class FilePathService {

    @Value("${fileserver.url}")
    private String url;

    public String GetOriginFriendlyURLString(String path) {
        return url + "/" + path;
    }
}
