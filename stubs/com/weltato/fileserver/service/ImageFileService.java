package com.weltato.fileserver.service;

import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @description：替身，代替文件服务客户端的图片服务：把 fileserver.root 下的图片按 x,y,width,height 裁剪为 <name>_cut.<ext>；
 * 读不到图片或区域不对时返回 null
 */
@Service
public class ImageFileService {

    @Value("${fileserver.root}")
    private String root;

    public String getCutImage(String path, String region) {
        int dot = path.lastIndexOf('.');
        try {
            int[] r = Arrays.stream(region.split(",")).mapToInt(p -> Integer.parseInt(p.trim())).toArray();
            if (r.length != 4) {
                return null;
            }
            String cutPath = path.substring(0, dot) + "_cut" + path.substring(dot);
            ImageIO.write(ImageIO.read(new File(root, path)).getSubimage(r[0], r[1], r[2], r[3]),
                    path.substring(dot + 1), new File(root, cutPath));
            return cutPath;
        } catch (Exception e) {
            return null;
        }
    }
}
