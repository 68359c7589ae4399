/*
 * Gson adapter for untyped Object values that reads JSON into plain Java structures. Arrays become
 * ArrayLists and objects become insertion-ordered LinkedTreeMaps. Numbers become Long when they
 * are whole and Double otherwise. Nested values are handled by calling read again, and writing
 * produces no output.
 */
package com.pridatra.read.util;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson object adapter. fix number to int bug.
 */
public class ObjectTypeAdapter extends TypeAdapter<Object> {
    /**
     * Serialization through this adapter emits nothing for the value.
     */
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Writing is ignored
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Every number is read as a double first, so the long check sees the double's
                // value, e.g. 3 gives 3L and 3.5 stays 3.5. 1e20 stays a Double because it is
                // above Long.MAX_VALUE.
                double dbNum = in.nextDouble();

                // 数字超过long的最大值，返回浮点类型
                if (dbNum > Long.MAX_VALUE) {
                    return dbNum;
                }

                // 判断数字是否为整数值
                long longNum = (long) dbNum;
                // The cast truncates toward zero, so equality holds only when the value had no
                // fractional part.
                if (dbNum == longNum) {
                    return longNum;
                } else {
                    return dbNum;
                }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Reached for tokens such as NAME or END_DOCUMENT, which cannot start a value.
                throw new IllegalStateException();
        }
    }
}
