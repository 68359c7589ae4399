/*
 * Pairs a FilterEnum with a list of FilterEntity objects; Lombok adds accessors plus an empty
 * constructor and one taking showType then filterEntities.
 */
package com.pridatra.read.mvp.model.entity;

import com.pridatra.read.enums.FilterEnum;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ShowFilter implements Serializable {
    private FilterEnum showType;//显示过滤器的类型
    private List<FilterEntity> filterEntities;//不同类型对应的过滤器列表
}
