/*
 * Pairs a business name with its list of ProductEntity items; both fields are public.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class BusinessEntity {
    public String businessName;
    public List<ProductEntity> products;

    public List<ProductEntity> getProducts() {
        return products;
    }
}
