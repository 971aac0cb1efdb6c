// Stand-in for the Bridge HTTP client library (com.afollestad.bridge): builds and sends a request off the main thread, answering on the main thread.
package com.afollestad.bridge;

import android.os.Handler;
import android.os.Looper;

import com.afollestad.bridge.annotations.Body;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Request {
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "bridge");
        thread.setDaemon(true);
        return thread;
    });

    private final String method;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Form form;
    private boolean throwIfNotSuccess;

    Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public Request header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Request body(Form form) {
        this.form = form;
        return this;
    }

    public Request throwIfNotSuccess() {
        throwIfNotSuccess = true;
        return this;
    }

    public void request(Callback callback) {
        executor.execute(() -> {
            Response response = null;
            BridgeException error = null;
            try {
                response = send();
            } catch (BridgeException e) {
                response = e.response();
                error = e;
            }
            Response r = response;
            BridgeException e = error;
            post(() -> callback.response(this, r, e));
        });
    }

    public <T> void asClass(Class<T> cls, ResponseConvertCallback<T> callback) {
        convert(cls, callback);
    }

    public <T> void asClassArray(Class<T> cls, ResponseConvertCallback<T[]> callback) {
        convert(Array.newInstance(cls, 0).getClass(), callback);
    }

    @SuppressWarnings("unchecked")
    private <T> void convert(Class<?> type, ResponseConvertCallback<T> callback) {
        executor.execute(() -> {
            Response response = null;
            T result = null;
            BridgeException error = null;
            try {
                response = send();
                result = (T) fromJson(new JSONTokener(response.body).nextValue(), type);
            } catch (BridgeException e) {
                error = e;
            } catch (Exception e) {
                error = new BridgeException("Cannot convert the response to " + type.getSimpleName(), response, e);
            }
            Response r = error != null ? error.response() : response;
            T t = result;
            BridgeException e = error;
            post(() -> callback.onResponse(r, t, e));
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * With throwIfNotSuccess a non-2xx status becomes a BridgeException carrying the response.
     */
    private Response send() throws BridgeException {
        Response response;
        try {
            // Bridge applies the configured connect and read timeouts here; this stub sets none,
            // leaving those of HttpURLConnection.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            response = new Response(code, body.toString("UTF-8"));
        } catch (IOException e) {
            throw new BridgeException(e.getMessage(), null, e);
        }
        if (throwIfNotSuccess && (response.code() < 200 || response.code() > 299)) {
            throw new BridgeException("Status " + response.code(), response, null);
        }
        return response;
    }

    /**
     * Maps JSON onto the type: objects through their @Body fields, arrays, List fields by their
     * element type, and plain values; JSON null gives null.
     */
    private static Object fromJson(Object json, Type type) throws Exception {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i), item));
            }
            return list;
        }
        Class<?> cls = (Class<?>) type;
        if (cls.isArray()) {
            JSONArray array = (JSONArray) json;
            Object result = Array.newInstance(cls.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(result, i, fromJson(array.get(i), cls.getComponentType()));
            }
            return result;
        }
        if (cls == String.class) {
            return json.toString();
        }
        if (cls == int.class || cls == Integer.class) {
            return (int) number(json);
        }
        if (cls == float.class || cls == Float.class) {
            return (float) number(json);
        }
        if (cls == boolean.class || cls == Boolean.class) {
            return json instanceof Boolean ? json : Boolean.parseBoolean(json.toString());
        }
        JSONObject object = (JSONObject) json;
        Constructor<?> constructor = cls.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object result = constructor.newInstance();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Body body = field.getAnnotation(Body.class);
                if (body == null) {
                    continue;
                }
                String name = body.name().isEmpty() ? field.getName() : body.name();
                Object value = fromJson(object.opt(name), field.getGenericType());
                if (value != null) {
                    field.setAccessible(true);
                    field.set(result, value);
                }
            }
        }
        return result;
    }

    private static double number(Object json) {
        return json instanceof Number ? ((Number) json).doubleValue() : Double.parseDouble(json.toString());
    }
}
