/*
 * Holds the details of one goods item (icon address, name, period, id) for a comment and turns
 * them into JSON with Gson. Every field starts with a preset value, so the no-argument constructor
 * yields a fully filled object, while the four-argument constructor replaces all of them.
 */
package com.priralor.server.ctsluck.modules.comment.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class CommentGoodsParams implements Serializable {

    /**
     * The field defaults are only what the no-argument constructor leaves in place; any of them
     * can be reassigned directly because the fields are public.
     */
    public String goodsIcon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Ffile02.16sucai.com%2Fd%2Ffile%2F2014%2F0829%2F372edfeb74c3119b666237bd4af92be5.jpg&refer=http%3A%2F%2Ffile02.16sucai.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1637304917&t=63a0f8d867edbf8a57a1745f6ac3c72e";
    public String goodsName = "Apple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/AApple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/AApple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/AApple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/AApple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/AApple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/AApple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/AApple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/AApple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/A\n" +
            "关注 对比举报\n" +
            "当季新品 Apple MacBook Pro 14英寸 M1 Pro芯片(8核中央处理器) 16G 512G 深空灰 笔记本电脑 轻薄本 MKGP3CH/A";
    public String periods = "20210925";
    public String goodsId = "2";

    public CommentGoodsParams() {

    }

    public CommentGoodsParams(String goodsIcon, String goodsName, String periods, String goodsId) {
        this.goodsIcon = goodsIcon;
        this.goodsName = goodsName;
        this.periods = periods;
        this.goodsId = goodsId;
    }

    /**
     * Builds a new Gson on each call and writes every public field under its own field name, so
     * renaming a field changes the JSON key.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
