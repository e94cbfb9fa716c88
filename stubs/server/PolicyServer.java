// Stand-in: the policy, attribution and key-event report services (/cm/get-policy, /cm/attribute,
// /cm/addiction-report), which can't be had here. A small JDK HTTP server on loopback speaking the
// MatrixProto envelope as HttpClient.sendProtoPlainRequest2 sends it. The policy comes from a JSON file,
// re-read on each request: {"version": n, "pages": {page: {key: value}}, "userOverride": {page: [key]}}.
// A value is a boolean, a whole number (int32, else int64), a fraction (float), a string, an array of
// strings or of whole numbers, {"interval": ms, "offset": ms}, or {"base64": bytes}. The file's policy is
// sent when its version differs from the client's, else "no change" (status 100). Attribution answers
// "no change"; a key-event report gets the (empty) receipt. Start: main(port [policy file]).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.matrix.nano.MatrixProto;
import com.zenralix.policy.nano.PolicyProto;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public final class PolicyServer {
    static final int SUCCESS = 0, FAILURE = 1, NO_CHANGE = 100;
    private final Path policyFile;
    private HttpServer http;

    private PolicyServer(Path policyFile) { this.policyFile = policyFile; }

    public static void main(String[] args) throws IOException {
        PolicyServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/policy.json"));
        System.out.println("policy server on " + s.url());
    }

    public static PolicyServer start(int port, Path policyFile) throws IOException {
        PolicyServer s = new PolicyServer(policyFile);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        MatrixProto.HttpProtoResponse reply = new MatrixProto.HttpProtoResponse();
        try {
            byte[] data = MatrixProto.HttpProtoRequest.parseFrom(ex.getRequestBody().readAllBytes()).data;
            switch (path) {
                case "/cm/get-policy": {
                    PolicyProto.PolicyResponse policy = policy();
                    if (PolicyProto.PolicyRequest.parseFrom(data).localVersion == policy.version) reply.status = NO_CHANGE;
                    else reply.data = MessageNano.toByteArray(policy);
                    break;
                }
                case "/cm/attribute": reply.status = NO_CHANGE; break;
                case "/cm/addiction-report": break;
                default: send(ex, 404, "not found".getBytes()); return;
            }
        } catch (IOException | RuntimeException e) {
            reply.status = FAILURE;
            reply.error = String.valueOf(e);
        }
        send(ex, 200, MessageNano.toByteArray(reply));
    }

    /** The policy file as a PolicyResponse. */
    PolicyProto.PolicyResponse policy() throws IOException {
        JsonObject file = JsonParser.parseString(new String(Files.readAllBytes(policyFile), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject overrides = file.has("userOverride") ? file.getAsJsonObject("userOverride") : new JsonObject();
        List<PolicyProto.PolicyItem> items = new ArrayList<>();
        for (Map.Entry<String, JsonElement> page : file.getAsJsonObject("pages").entrySet()) {
            JsonArray userKeys = overrides.has(page.getKey()) ? overrides.getAsJsonArray(page.getKey()) : new JsonArray();
            for (Map.Entry<String, JsonElement> e : page.getValue().getAsJsonObject().entrySet()) {
                PolicyProto.PolicyItem item = item(e.getValue());
                item.key = e.getKey();
                item.page = page.getKey();
                item.userOverride = userKeys.contains(new JsonPrimitive(e.getKey()));
                items.add(item);
            }
        }
        PolicyProto.PolicyResponse r = new PolicyProto.PolicyResponse();
        r.version = file.get("version").getAsLong();
        r.policyItem = items.toArray(new PolicyProto.PolicyItem[0]);
        return r;
    }

    private static PolicyProto.PolicyItem item(JsonElement v) {
        PolicyProto.PolicyItem item = new PolicyProto.PolicyItem();
        if (v.isJsonObject()) {
            JsonObject o = v.getAsJsonObject();
            if (o.has("base64")) item.setBytesValue(Base64.getDecoder().decode(o.get("base64").getAsString()));
            else {
                PolicyProto.TimeInterval t = new PolicyProto.TimeInterval();
                t.interval = o.get("interval").getAsLong();
                t.offset = o.has("offset") ? o.get("offset").getAsLong() : 0;
                item.setTimeIntervalValue(t);
            }
        } else if (v.isJsonArray()) {
            JsonArray a = v.getAsJsonArray();
            if (a.size() > 0 && a.get(0).getAsJsonPrimitive().isNumber()) {
                PolicyProto.IntArray ints = new PolicyProto.IntArray();
                ints.value = new int[a.size()];
                for (int i = 0; i < a.size(); i++) ints.value[i] = a.get(i).getAsInt();
                item.setIntArrayValue(ints);
            } else {
                PolicyProto.StringArray strings = new PolicyProto.StringArray();
                strings.value = new String[a.size()];
                for (int i = 0; i < a.size(); i++) strings.value[i] = a.get(i).getAsString();
                item.setStringArrayValue(strings);
            }
        } else {
            JsonPrimitive p = v.getAsJsonPrimitive();
            if (p.isBoolean()) item.setBoolValue(p.getAsBoolean());
            else if (p.isString()) item.setStringValue(p.getAsString());
            else if (p.getAsBigDecimal().stripTrailingZeros().scale() > 0) item.setFloatValue(p.getAsFloat());
            else if (p.getAsLong() == p.getAsInt()) item.setInt32Value(p.getAsInt());
            else item.setInt64Value(p.getAsLong());
        }
        item.valueType = item.getValueCase();
        return item;
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
