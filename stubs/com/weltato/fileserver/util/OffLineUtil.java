package com.weltato.fileserver.util;

/**
 * @description：替身，代替文件服务客户端的离线转换工具，音频转为 .mp3，视频转为 .mp4，其他路径不变
 */
public class OffLineUtil {

    public static String convertSuffix(String path) {
        return path.replaceAll("(?i)\\.(amr|wav|m4a|aac|wma)$", ".mp3").replaceAll("(?i)\\.(avi|mov|flv|wmv|3gp|mkv)$", ".mp4");
    }
}
