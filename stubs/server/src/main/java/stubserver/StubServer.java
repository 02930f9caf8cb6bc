/*
 * Stand-in for the app's backend: the REST API under /api/v2/ with the paths app.network.api.ApiService
 * names, the SMS sign-in (the code is printed here instead of texted), and the pre-signed upload URLs
 * (they point back at this server, which takes the PUT). Plain Java on com.sun.net.httpserver, in
 * memory; content (metadata, segments, practices, workouts, exercises, tournaments, assessments,
 * notifications, and the pages the settings link to, served under /pages/) comes from seed.json beside
 * this class; the drills' icons, plain placeholder images, are served under /icons/ from icons/ beside it. Every API answer is HTTP 200 with the
 * envelope the app reads, {"code", "message", "data"}, JSON keys in snake_case as the app's Gson
 * expects; a call fails by its code (401 no/unknown token, 403 not allowed, 404 unknown id, 400 bad
 * input, 402 a store purchase, which can't be verified here).
 *
 * In-process: StubServer.start(0) binds a free port on 127.0.0.1, baseUrl() is the API base the app's
 * -Dplayform.api.base takes, stop() ends it. main(): java stubserver.StubServer [port].
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StubServer {

  private static final String API = "/api/v2/";
  private static final String UPLOADS = "/uploads/";
  private static final String PAGES = "/pages/";
  private static final String ICONS = "/icons/";
  /** A player's score (and segment scores) come once this many results are published. */
  private static final int RESULTS_TO_SCORE = 3;

  private final Gson gson = new Gson();
  private final SecureRandom random = new SecureRandom();
  private final HttpServer http;
  private final JsonObject seed;

  // sign-in
  private final Map<String, String> codes = new HashMap<>();        // "country:phone" -> code sent
  private final Map<String, Account> accountsByPhone = new HashMap<>();
  private final Map<Integer, Account> accounts = new HashMap<>();
  private final Map<String, Account> tokens = new HashMap<>();
  // shared state
  private final List<JsonObject> videos = new ArrayList<>();
  private final Map<String, byte[]> uploads = new HashMap<>();
  private final JsonArray tournaments;
  private final Map<Integer, Set<Integer>> members = new HashMap<>(); // tournament -> player ids
  private int nextPlayerId = 1;
  private int nextVideoId = 1;
  private int nextTournamentId;

  /** One signed-in player and what the player has done. */
  private static final class Account {
    final JsonObject player = new JsonObject();
    final Set<Integer> donePractices = new HashSet<>();
    final Set<Integer> doneExercises = new HashSet<>();
    final Set<Integer> doneTeamExercises = new HashSet<>();
    final Set<Integer> readNotifications = new HashSet<>();
    final Map<Integer, Set<Integer>> doneWorkoutExercises = new HashMap<>();
    final List<String> workoutActivities = new ArrayList<>();   // "action workout/exercise", in order
    JsonElement device;
    JsonElement subscription;
    Integer teamId;
    int id() { return player.get("id").getAsInt(); }
  }

  /** An envelope to send. */
  private static final class Reply {
    final int code; final String message; final JsonElement data;
    Reply(int code, String message, JsonElement data) { this.code = code; this.message = message; this.data = data; }
  }

  private StubServer(int port) throws IOException {
    try (InputStreamReader in = new InputStreamReader(
        StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
      seed = JsonParser.parseReader(in).getAsJsonObject();
    }
    tournaments = seed.getAsJsonArray("tournaments").deepCopy();
    int max = 0;
    for (JsonElement t : tournaments) max = Math.max(max, t.getAsJsonObject().get("id").getAsInt());
    nextTournamentId = max + 1;
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::handle);
  }

  /** Starts on 127.0.0.1 at the port (0: a free one). */
  public static StubServer start(int port) throws IOException {
    StubServer server = new StubServer(port);
    server.http.start();
    return server;
  }

  public void stop() { http.stop(0); }

  public int port() { return http.getAddress().getPort(); }

  /** The API base URL, with its trailing slash. */
  public String baseUrl() { return origin() + API; }

  private String origin() { return "http://127.0.0.1:" + port(); }

  /** The code last sent to this phone (what the SMS would carry), or null. */
  public synchronized String codeFor(String countryCode, String phoneNumber) {
    return codes.get(phoneKey(countryCode, phoneNumber));
  }

  /** Test call: sets the player's paid access (the store's verification is not here). */
  public synchronized void setPremium(int playerId, boolean premium) {
    accounts.get(playerId).player.addProperty("access_level", premium ? "premium" : "free");
  }

  /** Test call: the store purchase the player last sent (POST players/me/subscription), or null. */
  public synchronized String subscriptionOf(int playerId) {
    JsonElement subscription = accounts.get(playerId).subscription;
    return subscription == null ? null : subscription.toString();
  }

  /** The workout activity a player reported, in order: "start 1/101", "complete 1/101", … */
  public synchronized List<String> workoutActivities(int playerId) {
    return new ArrayList<>(accounts.get(playerId).workoutActivities);
  }

  /** Test call: makes the player a coach or a player again (granted by the backend's admins). */
  public synchronized void setCoach(int playerId, boolean coach) {
    accounts.get(playerId).player.addProperty("type", coach ? "Coach" : "Player");
  }

  /** Test call: the analysis this stub doesn't run ends: the video is rated, an unread result of its owner. */
  public synchronized void rateVideo(int videoId) {
    for (JsonObject v : videos) {
      if (v.get("id").getAsInt() != videoId) continue;
      v.addProperty("status", "rated");
      JsonObject p = accounts.get(v.get("player_id").getAsInt()).player;
      p.addProperty("unread_results_count", p.get("unread_results_count").getAsInt() + 1);
    }
  }

  /** Test call: the device details the player's app last sent (its push token among them), or null. */
  public synchronized String deviceOf(int playerId) {
    Account a = accounts.get(playerId);
    return a == null || a.device == null ? null : a.device.toString();
  }

  public static void main(String[] args) throws IOException {
    StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println(server.baseUrl());
  }

  // ---- HTTP

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      String method = ex.getRequestMethod();
      byte[] body = ex.getRequestBody().readAllBytes();
      if (path.startsWith(UPLOADS)) {
        upload(ex, method, path.substring(UPLOADS.length()), body);
        return;
      }
      if (path.startsWith(PAGES) && seed.getAsJsonObject("pages").has(path.substring(PAGES.length()))) {
        send(ex, 200, "text/html; charset=utf-8",
            seed.getAsJsonObject("pages").get(path.substring(PAGES.length())).getAsString().getBytes(StandardCharsets.UTF_8));
        return;
      }
      if (path.startsWith(ICONS) && StubServer.class.getResource(path.substring(1)) != null) {
        try (InputStream icon = StubServer.class.getResourceAsStream(path.substring(1))) {
          send(ex, 200, "image/png", icon.readAllBytes());
        }
        return;
      }
      if (!path.startsWith(API)) {
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        return;
      }
      Map<String, List<String>> query = parse(ex.getRequestURI().getRawQuery());
      String contentType = ex.getRequestHeaders().getFirst("Content-Type");
      if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
        query.putAll(parse(new String(body, StandardCharsets.UTF_8)));
      }
      JsonObject json = null;
      if (contentType != null && contentType.startsWith("application/json") && body.length > 0) {
        json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
      }
      Reply reply;
      synchronized (this) {
        reply = route(method, path.substring(API.length()).split("/"), query, json,
            ex.getRequestHeaders(), ex.getResponseHeaders());
      }
      JsonObject envelope = new JsonObject();
      envelope.addProperty("code", reply.code);
      envelope.addProperty("message", reply.message);
      envelope.add("data", reply.data);
      send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    }
  }

  private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
  }

  /** The pre-signed URLs: PUT stores the file under its key, GET gives it back. */
  private void upload(HttpExchange ex, String method, String key, byte[] body) throws IOException {
    byte[] found;
    synchronized (this) {
      // Any key is stored as sent, with no signature or expiry check, unlike a real pre-signed
      // URL, which is refused once its signature does not match or it has expired; a later PUT to
      // the same key replaces the earlier bytes.
      if (method.equals("PUT")) {
        uploads.put(key, body);
        for (JsonObject v : videos) {
          if (v.get("source").getAsString().equals(origin() + UPLOADS + key)
              && v.get("status").getAsString().equals("pending_upload")) {
            v.addProperty("status", "processing");
          }
        }
        found = new byte[0];
      } else {
        // A GET also needs no signature here: any key stored by an earlier PUT is returned to
        // whoever asks, and an unknown key gives a 404.
        found = uploads.get(key);
      }
    }
    if (found == null) send(ex, 404, "text/plain", "no such upload".getBytes(StandardCharsets.UTF_8));
    else send(ex, 200, "application/octet-stream", found);
  }

  private static Map<String, List<String>> parse(String raw) {
    Map<String, List<String>> map = new HashMap<>();
    if (raw == null || raw.isEmpty()) return map;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }
    return map;
  }

  private static String first(Map<String, List<String>> q, String key) {
    List<String> v = q.get(key);
    return v == null || v.isEmpty() ? null : v.get(0);
  }

  // ---- routes

  private List<String> args;

  private boolean is(String method, String[] path, String want) {
    String[] w = want.split(" ");
    String[] parts = w[1].split("/");
    if (!w[0].equals(method) || parts.length != path.length) return false;
    List<String> found = new ArrayList<>();
    for (int i = 0; i < parts.length; i++) {
      if (parts[i].startsWith("{")) found.add(path[i]);
      else if (!parts[i].equals(path[i])) return false;
    }
    args = found;
    return true;
  }

  private int arg(int i) { return Integer.parseInt(args.get(i)); }

  private static Reply ok(JsonElement data) { return new Reply(200, "ok", data == null ? JsonNull.INSTANCE : data); }

  private static Reply fail(int code, String message) { return new Reply(code, message, JsonNull.INSTANCE); }

  private Reply route(String m, String[] p, Map<String, List<String>> q, JsonObject body,
                      Headers in, Headers out) {
    // no token needed
    if (is(m, p, "POST auth/code")) return requestCode(body);
    if (is(m, p, "POST auth/validate")) return validateCode(body, out);
    if (is(m, p, "GET metadata")) return ok(metadata());

    String auth = in.getFirst("Authorization");
    Account me = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
    if (me == null) return fail(401, "sign in first");

    // the player
    if (is(m, p, "GET players/me")) return ok(player(me));
    if (is(m, p, "PUT players/me")) return updatePlayer(me, body);
    if (is(m, p, "PUT players/me/device")) { me.device = body.get("device"); return ok(null); }
    if (is(m, p, "DELETE players/me/unread-results")) {
      me.player.addProperty("unread_results_count", 0);
      return ok(null);
    }
    if (is(m, p, "DELETE players/me/team")) { me.teamId = null; me.player.remove("team"); return ok(null); }
    if (is(m, p, "POST players/me/subscription")) {
      me.subscription = body;
      return fail(402, "the purchase could not be verified with the store");
    }
    if (is(m, p, "DELETE players/me/subscription")) {
      me.subscription = null;
      me.player.addProperty("access_level", "free");
      return ok(null);
    }
    if (is(m, p, "GET players/me/performance")) return ok(performance(me));
    if (is(m, p, "GET players/me/badges")) return ok(badges(me));
    if (is(m, p, "GET players/me/call-to-actions")) return ok(object("call_to_actions", callToActions(me)));
    if (is(m, p, "GET players/me/insights")) return ok(object("insights", insights(me)));
    if (is(m, p, "GET players/me/segment-score")) return ok(segmentScore(me));
    if (is(m, p, "GET players/me/segment-metrics")) return ok(segmentMetrics(me));
    if (is(m, p, "GET stadiums/nearest")) return nearestStadium(q);

    // coach
    if (is(m, p, "GET coach/teams")) return coachTeams(me, first(q, "drill_id"));
    if (is(m, p, "POST coach/videos")) {
      if (!isCoach(me)) return fail(403, "coaches only");
      Account trainee = body.has("trainee_id") ? accounts.get(body.get("trainee_id").getAsInt()) : null;
      if (trainee == null || trainee.teamId == null || !trainee.teamId.equals(me.teamId)) {
        return fail(404, "no such trainee in your team");
      }
      return postVideo(trainee, body);
    }

    // content
    if (is(m, p, "GET segments/{name}")) return segment(me, args.get(0));
    if (is(m, p, "GET metrics/{id}")) return metric(me, arg(0));
    if (is(m, p, "GET assessments")) return ok(object("assessments", assessments(me, false)));
    if (is(m, p, "GET assessments/full")) return ok(object("assessments", assessments(me, true)));
    if (is(m, p, "GET assessments/{id}")) {
      for (JsonElement a : assessments(me, true)) {
        if (a.getAsJsonObject().get("id").getAsInt() == arg(0)) return ok(object("assessment", a));
      }
      return fail(404, "no such assessment");
    }
    if (is(m, p, "GET notifications")) return ok(notifications(me));
    if (is(m, p, "POST notifications/read")) {
      for (JsonElement id : body.getAsJsonArray("ids")) me.readNotifications.add(id.getAsInt());
      return ok(null);
    }

    // tournaments
    if (is(m, p, "GET tournaments")) return ok(tournaments);
    if (is(m, p, "POST tournaments")) return createTournament(me, q);
    if (is(m, p, "GET tournaments/{id}")) return byId(tournaments, arg(0), null);
    if (is(m, p, "POST tournaments/{id}/members")) {
      if (find(tournaments, arg(0)) == null) return fail(404, "no such tournament");
      members.computeIfAbsent(arg(0), x -> new LinkedHashSet<>()).add(me.id());
      return ok(null);
    }
    if (is(m, p, "GET tournaments/{id}/leaderboard")) return leaderBoard(me, arg(0), first(q, "limit"));

    // videos and uploads
    if (is(m, p, "GET players/me/videos")) return ok(ownVideos(me, false));
    if (is(m, p, "GET players/me/videos/deleted")) return ok(object("deleted_videos", ownVideos(me, true)));
    if (is(m, p, "POST players/me/videos")) return postVideo(me, body);
    if (is(m, p, "GET videos/{id}")) {
      JsonObject v = ownVideo(me, arg(0));
      return v == null ? fail(404, "no such video") : ok(object("video", v));
    }
    if (is(m, p, "DELETE videos/{id}")) {
      JsonObject v = ownVideo(me, arg(0));
      if (v == null || v.has("deleted_at")) return fail(404, "no such video");
      v.addProperty("deleted_at", now());
      return ok(null);
    }
    if (is(m, p, "GET uploads/video")) {
      String id = UUID.randomUUID().toString();
      JsonObject urls = new JsonObject();
      urls.add("video", presigned("videos/" + id + ".mp4"));
      urls.add("mask", presigned("masks/" + id + ".png"));
      return ok(urls);
    }
    if (is(m, p, "GET uploads/image")) return ok(presigned("images/" + UUID.randomUUID() + ".jpg"));

    // practices, workouts, exercises
    if (is(m, p, "GET practices/daily")) return ok(object("practices", daily(me, first(q, "day"))));
    if (is(m, p, "POST practices/{id}/done")) {
      return markDone(me, seed.getAsJsonArray("practices"), arg(0), me.donePractices, "is_done");
    }
    if (is(m, p, "GET workouts/daily")) return ok(object("workouts", workouts(me, q, true)));
    if (is(m, p, "GET workouts")) return ok(object("workouts", workouts(me, q, false)));
    if (is(m, p, "GET workouts/{id}")) {
      JsonObject w = find(seed.getAsJsonArray("workouts"), arg(0));
      return w == null ? fail(404, "no such workout") : ok(object("workout", workout(me, w)));
    }
    if (is(m, p, "POST workouts/activity")) return workoutActivity(me, body);
    if (is(m, p, "GET team-exercises")) {
      return ok(object("team_exercises", withDone(me, seed.getAsJsonArray("team_exercises"), me.doneTeamExercises, "is_completed")));
    }
    if (is(m, p, "GET team-exercises/{id}")) {
      return byId(withDone(me, seed.getAsJsonArray("team_exercises"), me.doneTeamExercises, "is_completed"), arg(0), "team_exercise");
    }
    if (is(m, p, "POST team-exercises/{id}/done")) {
      Reply r = markDone(me, seed.getAsJsonArray("team_exercises"), arg(0), me.doneTeamExercises, "is_completed");
      return r.code != 200 ? r : ok(object("team_exercise", r.data));
    }
    if (is(m, p, "GET exercises")) return ok(object("vc_exercises", exercises(me, q)));
    if (is(m, p, "POST exercises/{id}/done")) {
      return markDone(me, seed.getAsJsonArray("exercises"), arg(0), me.doneExercises, "is_completed");
    }
    return fail(404, "no such call: " + m + " " + String.join("/", p));
  }

  // ---- sign-in

  private static String phoneKey(String countryCode, String phone) { return countryCode + ":" + phone; }

  private static String str(JsonObject o, String key) {
    return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
  }

  private Reply requestCode(JsonObject body) {
    String phone = str(body, "phone_number");
    String country = str(body, "country_code");
    if (phone == null || country == null || !phone.matches("\\+?[0-9][0-9 \\-]{3,}")) {
      return fail(400, "not a phone number");
    }
    String code = String.format("%04d", random.nextInt(10000));
    codes.put(phoneKey(country, phone), code);
    System.out.println("SMS to " + country + " " + phone + ": " + code);
    return ok(null);
  }

  private Reply validateCode(JsonObject body, Headers out) {
    String key = phoneKey(str(body, "country_code"), str(body, "phone_number"));
    String sent = codes.get(key);
    if (sent == null || !sent.equals(str(body, "code"))) return fail(400, "wrong code");
    codes.remove(key);
    Account account = accountsByPhone.get(key);
    if (account == null) {
      account = new Account();
      int id = nextPlayerId++;
      account.player.addProperty("id", id);
      // phone verified; the account is active once its profile has a name (see updatePlayer)
      account.player.addProperty("account_status", "verified");
      account.player.addProperty("type", "Player");
      account.player.addProperty("access_level", "free");
      account.player.addProperty("external_access_level", "free");
      account.player.addProperty("unread_results_count", 0);
      account.player.addProperty("unique_identifier", UUID.randomUUID().toString());
      for (JsonElement c : seed.getAsJsonObject("metadata").getAsJsonArray("countries")) {
        if (str(c.getAsJsonObject(), "iso").equalsIgnoreCase(str(body, "country_code"))) {
          account.player.add("country", c);
        }
      }
      accountsByPhone.put(key, account);
      accounts.put(id, account);
    }
    String token = UUID.randomUUID().toString();
    tokens.put(token, account);
    out.set("Authorization", "Bearer " + token);
    return ok(player(account));
  }

  // ---- the player

  private JsonObject player(Account a) {
    int unseen = 0;
    for (JsonElement n : seed.getAsJsonArray("notifications")) {
      if (!a.readNotifications.contains(n.getAsJsonObject().get("id").getAsInt())) unseen++;
    }
    a.player.addProperty("unseen_notifications_count", unseen);
    return a.player;
  }

  private boolean isCoach(Account a) { return "Coach".equals(str(a.player, "type")); }

  private Reply updatePlayer(Account a, JsonObject body) {
    JsonObject p = a.player;
    // what refers to other things is looked up first, so a failed update changes nothing
    JsonObject country = null;
    if (body.has("country_id")) {
      country = find(seed.getAsJsonObject("metadata").getAsJsonArray("countries"), body.get("country_id").getAsInt());
      if (country == null) return fail(404, "no such country");
    }
    JsonObject team = null;
    if (body.has("team_code")) {
      for (JsonElement t : seed.getAsJsonArray("teams")) {
        if (str(t.getAsJsonObject(), "code").equalsIgnoreCase(str(body, "team_code"))) team = t.getAsJsonObject();
      }
      if (team == null) return fail(404, "no team with this code");
    }
    LocalDate birthdate = null;
    String text = str(body, "birthdate");
    if (text != null && !text.isBlank()) {
      // the app sends dd/MM/yyyy; the player carries it as an ISO date
      try {
        birthdate = text.contains("/") ? LocalDate.parse(text, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            : LocalDate.parse(text.substring(0, Math.min(10, text.length())));
      } catch (DateTimeParseException e) {
        return fail(400, "not a date");
      }
    }

    for (String key : new String[] {"first_name", "last_name", "thumbnail", "height", "gender", "dominant_foot",
        "locale", "player_role_name", "is_anonymous", "use_imperial_units"}) {
      if (body.has(key)) p.add(key, body.get(key));
    }
    if (body.has("device")) a.device = body.get("device");
    if (body.has("club_id")) p.add("club", object("id", body.get("club_id")));
    if (country != null) p.add("country", country);
    if (str(p, "first_name") != null && !str(p, "first_name").isBlank()) p.addProperty("account_status", "active");
    if (team != null) {
      a.teamId = team.get("id").getAsInt();
      p.add("team", team);
    }
    if (birthdate != null) {
      p.addProperty("birthdate", birthdate.toString());
      // the age group the birthdate falls in
      int age = Period.between(birthdate, LocalDate.now(ZoneOffset.UTC)).getYears();
      p.remove("age_group_id");
      for (JsonElement g : seed.getAsJsonObject("metadata").getAsJsonArray("age_groups")) {
        JsonObject group = g.getAsJsonObject();
        if (age >= group.get("min_age").getAsInt() && age <= group.get("max_age").getAsInt()) {
          p.add("age_group_id", group.get("id"));
        }
      }
    }
    return ok(player(a));
  }

  // per drill the player has videos of: the best result and the drill's score, once it has results
  private JsonArray performance(Account a) {
    Map<Integer, List<Double>> results = results(a, null);
    Set<Integer> drills = new LinkedHashSet<>();
    for (JsonElement v : ownVideos(a, false)) drills.add(v.getAsJsonObject().get("drill_id").getAsInt());
    JsonArray list = new JsonArray();
    for (int drill : drills) {
      JsonObject perf = object("drill_id", new JsonPrimitive(drill));
      if (results.containsKey(drill)) {
        perf.addProperty("best_result", best(drill, results.get(drill)));
        perf.addProperty("score", drillScore(drill, results.get(drill)));
      }
      list.add(perf);
    }
    return list;
  }

  // the player's published results by drill, in the order posted (without the video [skip])
  private Map<Integer, List<Double>> results(Account a, JsonElement skip) {
    Map<Integer, List<Double>> byDrill = new LinkedHashMap<>();
    for (JsonElement v : ownVideos(a, false)) {
      if (v == skip || !v.getAsJsonObject().has("result")) continue;
      byDrill.computeIfAbsent(v.getAsJsonObject().get("drill_id").getAsInt(), x -> new ArrayList<>())
          .add(v.getAsJsonObject().get("result").getAsDouble());
    }
    return byDrill;
  }

  private boolean lowerIsBetter(int drillId) {
    JsonObject metric = metricOfDrill(drillId);
    return metric != null && metric.getAsJsonObject("insight").get("lower_is_better").getAsBoolean();
  }

  private double best(int drillId, List<Double> results) {
    return lowerIsBetter(drillId) ? Collections.min(results) : Collections.max(results);
  }

  // 0-100: where the best result stands in the range of the drill's metric (its history's min to max)
  private Integer drillScore(int drillId, List<Double> results) {
    JsonObject metric = metricOfDrill(drillId);
    if (metric == null || results == null) return null;
    JsonObject range = metric.getAsJsonObject("history");
    double min = range.get("min").getAsDouble(), max = range.get("max").getAsDouble();
    double share = (best(drillId, results) - min) / (max - min);
    return (int) Math.round(100 * Math.max(0, Math.min(1, lowerIsBetter(drillId) ? 1 - share : share)));
  }

  // per segment (seed order) whose drills have scores: the mean of those scores
  private Map<String, Double> segmentScores(Map<Integer, List<Double>> results) {
    Map<String, Double> scores = new LinkedHashMap<>();
    for (Map.Entry<String, JsonElement> segment : seed.getAsJsonObject("segments").entrySet()) {
      double sum = 0;
      int count = 0;
      for (JsonElement drill : segment.getValue().getAsJsonArray()) {
        Integer score = drillScore(drill.getAsInt(), results.get(drill.getAsInt()));
        if (score != null) { sum += score; count++; }
      }
      if (count > 0) scores.put(segment.getKey(), sum / count);
    }
    return scores;
  }

  // the mean of the segment scores, once the player has RESULTS_TO_SCORE published results
  private Double playerScore(Map<Integer, List<Double>> results) {
    int count = 0;
    for (List<Double> r : results.values()) count += r.size();
    Map<String, Double> segments = segmentScores(results);
    if (count < RESULTS_TO_SCORE || segments.isEmpty()) return null;
    double sum = 0;
    for (double score : segments.values()) sum += score;
    return sum / segments.size();
  }

  // the player's score, its tendency since the last result, and the segment scores
  private JsonObject segmentScore(Account a) {
    Map<Integer, List<Double>> results = results(a, null);
    Double score = playerScore(results);
    JsonArray items = new JsonArray();
    JsonObject o = new JsonObject();
    if (score != null) {
      for (Map.Entry<String, Double> segment : segmentScores(results).entrySet()) {
        JsonObject item = object("name", new JsonPrimitive(segment.getKey()));
        item.addProperty("score", segment.getValue());
        items.add(item);
      }
      o.addProperty("player_score", score);
      JsonElement last = null;
      for (JsonElement v : ownVideos(a, false)) {
        if (v.getAsJsonObject().has("result")) last = v;
      }
      Double before = playerScore(results(a, last));
      if (before != null) o.addProperty("score_tendency", score > before ? "up" : score < before ? "down" : "equal");
    }
    o.add("segments_score", items);
    return o;
  }

  // per segment: its score and the metrics of its drills, with the player's best where measured
  private JsonObject segmentMetrics(Account a) {
    Map<Integer, List<Double>> results = results(a, null);
    Map<String, Double> scores = segmentScores(results);
    JsonObject o = new JsonObject();
    for (Map.Entry<String, JsonElement> segment : seed.getAsJsonObject("segments").entrySet()) {
      JsonArray metrics = new JsonArray();
      for (JsonElement drill : segment.getValue().getAsJsonArray()) {
        JsonObject metric = metricOfDrill(drill.getAsInt());
        if (metric == null) continue;
        JsonObject m = object("id", metric.get("id"));
        m.add("drill_name", metric.get("drill_name"));
        m.add("metric_name", metric.get("metric_name"));
        m.add("unit", find(seed.getAsJsonObject("metadata").getAsJsonArray("drills"), drill.getAsInt()).get("unit"));
        m.addProperty("order", metrics.size() + 1);
        if (results.containsKey(drill.getAsInt())) {
          m.addProperty("best", String.valueOf(best(drill.getAsInt(), results.get(drill.getAsInt()))));
        }
        metrics.add(m);
      }
      JsonObject s = object("metrics", metrics);
      s.addProperty("score", scores.getOrDefault(segment.getKey(), 0.0));
      s.addProperty("order", o.size() + 1);
      o.add(segment.getKey(), s);
    }
    return o;
  }

  // per drill version the player has results in: the player's best and everyone's average
  private JsonArray insights(Account me) {
    JsonArray list = new JsonArray();
    for (JsonElement e : seed.getAsJsonObject("metadata").getAsJsonArray("drills_versions")) {
      JsonObject version = e.getAsJsonObject();
      double best = Double.NEGATIVE_INFINITY, sum = 0;
      int count = 0;
      for (JsonObject v : videos) {
        if (!v.has("result") || v.has("deleted_at") || v.get("drill_id").getAsInt() != version.get("drill_id").getAsInt()
            || !v.has("stadium_type_id") || v.get("stadium_type_id").getAsInt() != version.get("stadium_type_id").getAsInt()) continue;
        double result = v.get("result").getAsDouble();
        sum += result;
        count++;
        if (v.get("player_id").getAsInt() == me.id()) best = Math.max(best, result);
      }
      if (best == Double.NEGATIVE_INFINITY) continue;
      JsonArray values = new JsonArray();
      JsonObject playerBest = object("key", new JsonPrimitive("player_best"));
      playerBest.addProperty("value", best);
      playerBest.addProperty("order", 1);
      values.add(playerBest);
      JsonObject average = object("key", new JsonPrimitive("general_avg"));
      average.addProperty("value", sum / count);
      average.addProperty("order", 2);
      values.add(average);
      JsonObject insight = object("version_id", version.get("id"));
      insight.add("version_insights", values);
      list.add(insight);
    }
    return list;
  }

  private JsonObject badges(Account a) {
    JsonArray badges = new JsonArray();
    for (JsonElement e : assessments(a, true)) {
      JsonObject as = e.getAsJsonObject();
      JsonObject b = object("badgable_id", as.get("id"));
      b.addProperty("badgable_type", "Assessment");
      b.add("display_name", as.get("title"));
      b.add("is_completed", as.get("is_completed"));
      b.add("key", as.get("key"));
      b.add("order", as.get("order"));
      b.add("status", as.get("status"));
      badges.add(b);
    }
    JsonArray records = new JsonArray();
    for (JsonElement e : tournaments) {
      JsonObject t = e.getAsJsonObject();
      if (members.getOrDefault(t.get("id").getAsInt(), Set.of()).contains(a.id())) {
        JsonObject r = object("tournament_id", t.get("id"));
        r.add("tournament_title", t.get("title"));
        r.add("tournament_ends_at", t.get("ends_at"));
        // the player's rank among all the members ("all"), and among those of the player's age group
        JsonArray ranks = new JsonArray();
        ranks.add(rank("all", ranked(t.get("id").getAsInt(), null), a));
        if (a.player.has("age_group_id")) {
          ranks.add(rank(a.player.get("age_group_id").getAsString(), ranked(t.get("id").getAsInt(), a.player.get("age_group_id")), a));
        }
        r.add("ranks_by_age_group", ranks);
        records.add(r);
      }
    }
    JsonObject o = object("badges", badges);
    o.add("records", records);
    return o;
  }

  private JsonObject rank(String group, List<JsonObject> ranked, Account a) {
    JsonObject o = object("group_id", new JsonPrimitive(group));
    for (JsonObject m : ranked) {
      if (m.get("id").getAsInt() == a.id()) o.add("rank", m.get("rank"));
    }
    o.addProperty("members_count", ranked.size());
    return o;
  }

  private Reply nearestStadium(Map<String, List<String>> q) {
    double lat = Double.parseDouble(first(q, "lat"));
    double lon = Double.parseDouble(first(q, "lon"));
    JsonObject best = null;
    double bestDistance = Double.MAX_VALUE;
    for (JsonElement e : seed.getAsJsonArray("stadiums")) {
      JsonObject s = e.getAsJsonObject();
      double d = Math.pow(s.get("lat").getAsDouble() - lat, 2) + Math.pow(s.get("lng").getAsDouble() - lon, 2);
      if (d < bestDistance) { bestDistance = d; best = s; }
    }
    return ok(object("stadium", best == null ? JsonNull.INSTANCE : object("id", best.get("id"))));
  }

  private Reply coachTeams(Account coach, String drillId) {
    if (!isCoach(coach)) return fail(403, "coaches only");
    JsonArray teams = new JsonArray();
    if (coach.teamId != null) {
      JsonObject seedTeam = find(seed.getAsJsonArray("teams"), coach.teamId);
      JsonArray trainees = new JsonArray();
      for (Account a : accounts.values()) {
        if (a != coach && coach.teamId.equals(a.teamId)) trainees.add(trainee(a, drillId));
      }
      JsonObject team = object("id", seedTeam.get("id"));
      team.add("display_name", seedTeam.get("name"));
      team.add("trainees", trainees);
      teams.add(team);
    }
    JsonObject o = object("teams", teams);
    o.add("me", trainee(coach, drillId));
    return ok(o);
  }

  // a team member as the coach sees them: the last video, of the drill when one is named
  private JsonObject trainee(Account a, String drillId) {
    JsonObject t = new JsonObject();
    for (String key : new String[] {"id", "access_level", "external_access_level", "birthdate", "first_name",
        "last_name", "gender", "height", "thumbnail"}) {
      if (a.player.has(key)) t.add(key, a.player.get(key));
    }
    for (JsonElement e : ownVideos(a, false)) {
      JsonObject v = e.getAsJsonObject();
      if (drillId == null || v.get("drill_id").getAsString().equals(drillId)) {
        t.add("last_drill_execution_date", v.get("created_at"));
      }
    }
    return t;
  }

  // ---- content

  // the settings' links to pages of this server (a path) and the drills' icons it serves are given whole
  private JsonObject metadata() {
    JsonObject metadata = seed.getAsJsonObject("metadata").deepCopy();
    for (JsonElement e : metadata.getAsJsonArray("settings")) {
      JsonObject setting = e.getAsJsonObject();
      if (str(setting, "value").startsWith(PAGES)) setting.addProperty("value", origin() + str(setting, "value"));
    }
    for (JsonElement e : metadata.getAsJsonArray("drills")) {
      JsonObject drill = e.getAsJsonObject();
      if (drill.has("icon")) drill.addProperty("icon", origin() + str(drill, "icon"));
    }
    return metadata;
  }

  private Reply segment(Account a, String name) {
    JsonObject segments = seed.getAsJsonObject("segments");
    if (!segments.has(name)) return fail(404, "no such segment");
    JsonArray practices = new JsonArray();
    for (JsonElement e : withDone(a, seed.getAsJsonArray("practices"), a.donePractices, "is_done")) {
      if (name.equals(str(e.getAsJsonObject(), "segment"))) practices.add(e);
    }
    JsonArray exercises = new JsonArray();
    for (JsonElement e : withDone(a, seed.getAsJsonArray("exercises"), a.doneExercises, "is_completed")) {
      if (name.equals(str(e.getAsJsonObject(), "segment_name"))) exercises.add(e);
    }
    JsonObject o = object("practices", practices);
    o.add("exercises", exercises);
    o.add("drills", segments.get(name));
    return ok(o);
  }

  // with the player's progress: the videos of each of the assessment's drills, out of the number asked
  private JsonArray assessments(Account a, boolean withProgress) {
    JsonArray list = new JsonArray();
    for (JsonElement e : seed.getAsJsonArray("assessments")) {
      JsonObject as = e.getAsJsonObject().deepCopy();
      JsonArray breakdown = new JsonArray();
      int done = 0, total = 0;
      for (JsonElement d : as.getAsJsonArray("drills")) {
        JsonObject drill = d.getAsJsonObject();
        int outOf = drill.get("out_of").getAsInt();
        int count = 0;
        for (JsonElement v : ownVideos(a, false)) {
          if (v.getAsJsonObject().get("drill_id").getAsInt() == drill.get("drill_id").getAsInt()) count++;
        }
        JsonObject item = object("drill_id", drill.get("drill_id"));
        item.addProperty("completed", Math.min(count, outOf));
        item.addProperty("out_of", outOf);
        breakdown.add(item);
        done += Math.min(count, outOf);
        total += outOf;
      }
      as.remove("drills");
      as.addProperty("is_completed", total > 0 && done == total);
      if (withProgress) {
        JsonObject progress = object("breakdown", breakdown);
        progress.addProperty("progress", total == 0 ? 0.0 : (double) done / total);
        as.add("player_progress", progress);
      }
      list.add(as);
    }
    return list;
  }

  private JsonArray notifications(Account a) {
    JsonArray list = new JsonArray();
    for (JsonElement e : seed.getAsJsonArray("notifications")) {
      JsonObject n = e.getAsJsonObject().deepCopy();
      n.addProperty("delivery_status", a.readNotifications.contains(n.get("id").getAsInt()) ? "read" : "received");
      list.add(n);
    }
    return list;
  }

  // ---- tournaments

  private Reply createTournament(Account a, Map<String, List<String>> q) {
    String videoId = first(q, "video_id");
    String drillId = first(q, "drill_id");
    JsonObject t = new JsonObject();
    int id = nextTournamentId++;
    t.addProperty("id", id);
    t.addProperty("title", first(q, "title"));
    t.addProperty("description", first(q, "description"));
    t.addProperty("cover", first(q, "image_path"));
    if (videoId != null) {
      JsonObject video = null;
      try { video = ownVideo(a, Integer.parseInt(videoId)); } catch (NumberFormatException ignored) { }
      if (video == null) return fail(404, "no such video");
      t.add("drill_id", video.get("drill_id"));
    } else if (drillId != null) {
      t.addProperty("drill_id", Integer.parseInt(drillId));
    } else {
      return fail(400, "a video or a drill is needed");
    }
    Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    t.addProperty("status", "active");
    t.addProperty("starts_at", now.toString());
    t.addProperty("ends_at", now.plus(7, ChronoUnit.DAYS).toString());
    t.addProperty("access_level", "free");
    t.addProperty("owner_type", "Player");
    tournaments.add(t);
    members.computeIfAbsent(id, x -> new LinkedHashSet<>()).add(a.id());
    return ok(object("tournament", t));
  }

  private Reply leaderBoard(Account me, int tournamentId, String limit) {
    if (find(tournaments, tournamentId) == null) return fail(404, "no such tournament");
    JsonArray ranked = new JsonArray();
    JsonObject mine = member(me);
    for (JsonObject m : ranked(tournamentId, null)) {
      if (m.get("id").getAsInt() == me.id()) mine = m;
      if (limit == null || ranked.size() < Integer.parseInt(limit)) ranked.add(m);
    }
    JsonObject board = object("members", ranked);
    board.add("me", mine);
    return ok(board);
  }

  // the members (of the age group, when one is given) ranked by their best score in the tournament's
  // videos, then by attempts
  private List<JsonObject> ranked(int tournamentId, JsonElement ageGroup) {
    List<JsonObject> list = new ArrayList<>();
    for (int playerId : members.getOrDefault(tournamentId, Set.of())) {
      Account a = accounts.get(playerId);
      if (ageGroup != null && !ageGroup.equals(a.player.get("age_group_id"))) continue;
      JsonObject m = member(a);
      int attempts = 0;
      double best = 0;
      for (JsonElement e : ownVideos(a, false)) {
        JsonObject v = e.getAsJsonObject();
        if (v.has("tournament_id") && v.get("tournament_id").getAsInt() == tournamentId) {
          attempts++;
          if (v.has("score")) best = Math.max(best, v.get("score").getAsDouble());
          m.add("video_source", v.get("source"));
        }
      }
      m.addProperty("attempts", attempts);
      m.addProperty("score", best);
      list.add(m);
    }
    list.sort((x, y) -> x.get("score").getAsDouble() != y.get("score").getAsDouble()
        ? Double.compare(y.get("score").getAsDouble(), x.get("score").getAsDouble())
        : Integer.compare(y.get("attempts").getAsInt(), x.get("attempts").getAsInt()));
    for (int i = 0; i < list.size(); i++) list.get(i).addProperty("rank", i + 1);
    return list;
  }

  // a player as a board shows them; the app holds gender non-null: none set is its default, male
  private JsonObject member(Account a) {
    JsonObject m = object("id", a.player.get("id"));
    for (String key : new String[] {"first_name", "last_name", "thumbnail", "is_anonymous"}) {
      if (a.player.has(key)) m.add(key, a.player.get(key));
    }
    m.add("gender", a.player.has("gender") ? a.player.get("gender") : new JsonPrimitive("male"));
    return m;
  }

  // ---- videos

  private JsonObject presigned(String key) {
    JsonObject o = new JsonObject();
    o.addProperty("key", key);
    // The URL is the bare upload path with no signature or expiry in its query, unlike a real
    // pre-signed URL; it only works because this same server accepts the PUT to it.
    o.addProperty("url", origin() + UPLOADS + key);
    return o;
  }

  // the app sends the drill version it recorded as drill_id: the video is kept under the version's drill
  // and stadium type; one posted for a tournament enters its player there, as joining does
  private Reply postVideo(Account owner, JsonObject body) {
    JsonObject version = !body.has("drill_id") ? null
        : find(seed.getAsJsonObject("metadata").getAsJsonArray("drills_versions"), body.get("drill_id").getAsInt());
    if (version == null) return fail(404, "no such drill version");
    if (body.has("tournament_id") && find(tournaments, body.get("tournament_id").getAsInt()) != null) {
      members.computeIfAbsent(body.get("tournament_id").getAsInt(), x -> new LinkedHashSet<>()).add(owner.id());
    }
    JsonObject v = new JsonObject();
    v.addProperty("id", nextVideoId++);
    v.add("drill_id", version.get("drill_id"));
    v.add("stadium_type_id", version.get("stadium_type_id"));
    v.addProperty("player_id", owner.id());
    for (String key : new String[] {"tournament_id", "lat", "lng"}) {
      if (body.has(key)) v.add(key, body.get(key));
    }
    long created = body.has("client_created_at") ? body.get("client_created_at").getAsLong() : 0;
    v.addProperty("created_at", created > 0 ? Instant.ofEpochSecond(created).toString() : now());
    // a result measured on the device comes as named values: the first is the drill's own metric
    if (body.has("score") && body.get("score").isJsonArray() && body.getAsJsonArray("score").size() > 0) {
      v.add("result", body.getAsJsonArray("score").get(0).getAsJsonObject().get("value"));
    }
    String file = str(body, "file");
    v.addProperty("source", origin() + UPLOADS + file);
    v.addProperty("uuid", UUID.randomUUID().toString());
    // no analysis here: an uploaded video waits in processing
    v.addProperty("status", uploads.containsKey(file) ? "processing" : "pending_upload");
    if (body.has("rejected") && body.get("rejected").getAsBoolean()) v.addProperty("status", "rejected");
    else if (body.has("score") && body.get("score").isJsonArray() && body.getAsJsonArray("score").size() > 0) {
      // scored on the device: published at once, the first value is the result and the drill's metric insight
      JsonArray score = body.getAsJsonArray("score");
      JsonObject metric = metricOfDrill(v.get("drill_id").getAsInt());
      JsonArray insights = new JsonArray();
      for (int i = 0; i < score.size(); i++) {
        JsonObject s = score.get(i).getAsJsonObject();
        JsonObject insight = new JsonObject();
        insight.addProperty("id", i == 0 && metric != null ? metric.get("id").getAsInt() : 0);
        insight.add("video_id", v.get("id"));
        insight.add("name", s.get("name"));
        insight.addProperty("value", s.get("value").getAsString());
        insight.addProperty("is_primary", i == 0);
        insights.add(insight);
      }
      v.add("result", score.get(0).getAsJsonObject().get("value"));
      v.add("score", score.get(0).getAsJsonObject().get("value"));
      v.add("insights", insights);
      v.addProperty("status", "published");
      JsonElement unread = owner.player.get("unread_results_count");
      owner.player.addProperty("unread_results_count", (unread == null ? 0 : unread.getAsInt()) + 1);
    }
    videos.add(v);
    return ok(v);
  }

  /** What the player is asked to do next: until a first video, to measure in the first assessment. */
  private JsonArray callToActions(Account a) {
    JsonArray list = new JsonArray();
    JsonArray assessments = seed.getAsJsonArray("assessments");
    if (ownVideos(a, false).size() == 0 && assessments.size() > 0) {
      JsonObject cta = object("key", new JsonPrimitive("assessment"));
      cta.addProperty("order", 1);
      cta.addProperty("resource_id", assessments.get(0).getAsJsonObject().get("id").getAsString());
      list.add(cta);
    }
    return list;
  }

  // the metric a drill is measured by (seed metric_details, by the drill's name)
  private JsonObject metricOfDrill(int drillId) {
    JsonObject drill = find(seed.getAsJsonObject("metadata").getAsJsonArray("drills"), drillId);
    if (drill == null) return null;
    for (JsonElement m : seed.getAsJsonArray("metric_details")) {
      if (str(drill, "name").equals(str(m.getAsJsonObject(), "drill_name"))) return m.getAsJsonObject();
    }
    return null;
  }

  // a metric with the player's history (the published results of its drill) and the player's best
  // and last against the averages of the player's age group and team
  private Reply metric(Account me, int id) {
    JsonObject seedMetric = find(seed.getAsJsonArray("metric_details"), id);
    if (seedMetric == null) return fail(404, "no such metric");
    JsonObject m = seedMetric.deepCopy();
    boolean lowerIsBetter = m.getAsJsonObject("insight").get("lower_is_better").getAsBoolean();
    JsonArray values = new JsonArray();
    Double best = null, last = null;
    double ageSum = 0, teamSum = 0;
    int ageCount = 0, teamCount = 0;
    for (JsonObject v : videos) {
      if (v.has("deleted_at") || !v.has("result") || metricOfDrill(v.get("drill_id").getAsInt()) != seedMetric) continue;
      double value = v.get("result").getAsDouble();
      Account owner = accounts.get(v.get("player_id").getAsInt());
      if (owner == me) {
        JsonObject point = new JsonObject();
        point.add("date_time", v.get("created_at"));
        point.addProperty("value", value);
        values.add(point);
        last = value;
        if (best == null || (lowerIsBetter ? value < best : value > best)) best = value;
      }
      if (owner.player.has("age_group_id") && owner.player.get("age_group_id").equals(me.player.get("age_group_id"))) {
        ageSum += value; ageCount++;
      }
      if (me.teamId != null && me.teamId.equals(owner.teamId)) { teamSum += value; teamCount++; }
    }
    m.getAsJsonObject("history").add("values", values);
    JsonObject insight = m.getAsJsonObject("insight");
    insight.addProperty("my_best", best);
    insight.addProperty("my_last", last);
    insight.addProperty("age_average", ageCount == 0 ? null : ageSum / ageCount);
    insight.addProperty("team_average", teamCount == 0 ? null : teamSum / teamCount);
    return ok(m);
  }

  private JsonArray ownVideos(Account a, boolean deleted) {
    JsonArray list = new JsonArray();
    for (JsonObject v : videos) {
      if (v.get("player_id").getAsInt() == a.id() && v.has("deleted_at") == deleted) list.add(v);
    }
    return list;
  }

  private JsonObject ownVideo(Account a, int id) {
    for (JsonObject v : videos) {
      if (v.get("id").getAsInt() == id && v.get("player_id").getAsInt() == a.id()) return v;
    }
    return null;
  }

  // ---- practices, workouts, exercises

  private JsonArray daily(Account a, String day) {
    JsonArray plan = seed.getAsJsonArray("daily_plan");
    int d = day == null ? 1 : Math.max(1, Integer.parseInt(day));
    JsonArray ids = plan.get((d - 1) % plan.size()).getAsJsonArray();
    JsonArray list = new JsonArray();
    for (JsonElement p : withDone(a, seed.getAsJsonArray("practices"), a.donePractices, "is_done")) {
      if (ids.contains(p.getAsJsonObject().get("id"))) list.add(p);
    }
    return list;
  }

  private JsonObject workout(Account a, JsonObject seedWorkout) {
    JsonObject w = seedWorkout.deepCopy();
    Set<Integer> done = a.doneWorkoutExercises.getOrDefault(w.get("id").getAsInt(), Set.of());
    for (JsonElement e : w.getAsJsonArray("workout_exercises")) {
      JsonObject we = e.getAsJsonObject();
      we.addProperty("is_completed", done.contains(we.get("id").getAsInt()));
    }
    return w;
  }

  // the workouts of one of the app's lists: the daily ones, or those listed by a category or by a drill
  private JsonArray workouts(Account a, Map<String, List<String>> q, boolean daily) {
    String category = first(q, "category");
    String drill = first(q, "drill_id");
    JsonArray list = new JsonArray();
    for (JsonElement e : seed.getAsJsonArray("workouts")) {
      JsonObject w = e.getAsJsonObject();
      boolean match = daily ? is(w, "is_daily")
          : category != null ? is(w, "is_by_category") && category.equals(str(w, "category"))
          : drill != null && is(w, "is_by_drill") && drill.equals(w.get("drill_type_id").getAsString());
      if (match) list.add(workout(a, w));
    }
    return list;
  }

  private static boolean is(JsonObject o, String flag) { return o.has(flag) && o.get(flag).getAsBoolean(); }

  private Reply workoutActivity(Account a, JsonObject body) {
    JsonObject w = find(seed.getAsJsonArray("workouts"), body.get("workout_id").getAsInt());
    if (w == null) return fail(404, "no such workout");
    if (find(w.getAsJsonArray("workout_exercises"), body.get("exercise_id").getAsInt()) == null) {
      return fail(404, "no such exercise in the workout");
    }
    a.workoutActivities.add(str(body, "action") + " " + w.get("id").getAsInt() + "/" + body.get("exercise_id").getAsInt());
    if ("complete".equals(str(body, "action"))) {
      a.doneWorkoutExercises.computeIfAbsent(w.get("id").getAsInt(), x -> new HashSet<>())
          .add(body.get("exercise_id").getAsInt());
    }
    return ok(null);
  }

  private JsonArray exercises(Account a, Map<String, List<String>> q) {
    List<String> ids = q.get("ids");
    String category = first(q, "category");
    String environment = first(q, "environment");
    JsonArray list = new JsonArray();
    for (JsonElement e : withDone(a, seed.getAsJsonArray("exercises"), a.doneExercises, "is_completed")) {
      JsonObject x = e.getAsJsonObject();
      boolean match = ids != null
          ? ids.contains(x.get("id").getAsString())
          : (category == null || category.equals(str(x, "category")))
            && (environment == null || environment.equals(str(x, "execution_environment")));
      if (match) list.add(x);
    }
    return list;
  }

  // copies of the items with the player's done flag, and whether the player's access opens them
  private JsonArray withDone(Account a, JsonArray items, Set<Integer> done, String flag) {
    JsonArray list = new JsonArray();
    boolean premium = "premium".equals(str(a.player, "access_level"));
    for (JsonElement e : items) {
      JsonObject x = e.getAsJsonObject().deepCopy();
      x.addProperty(flag, done.contains(x.get("id").getAsInt()));
      x.addProperty("user_access_permit", premium || !"premium".equals(str(x, "access_level")));
      list.add(x);
    }
    return list;
  }

  private Reply markDone(Account a, JsonArray items, int id, Set<Integer> done, String flag) {
    JsonObject item = find(withDone(a, items, done, flag), id);
    if (item == null) return fail(404, "no such item");
    if (!item.get("user_access_permit").getAsBoolean()) return fail(403, "premium content");
    done.add(id);
    item.addProperty(flag, true);
    return ok(item);
  }

  // ---- helpers

  private static JsonObject find(JsonArray items, int id) {
    for (JsonElement e : items) {
      if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
    }
    return null;
  }

  private static Reply byId(JsonArray items, int id, String wrap) {
    JsonObject o = find(items, id);
    if (o == null) return fail(404, "not found");
    return ok(wrap == null ? o : object(wrap, o));
  }

  private static JsonObject object(String key, JsonElement value) {
    JsonObject o = new JsonObject();
    o.add(key, value);
    return o;
  }

  private static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }
}
