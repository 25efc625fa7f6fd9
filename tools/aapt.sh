#!/usr/bin/env bash
# Resources of the app, built with Debian's aapt2 against framework-res.apk (API 29):
#  1. the base (package com.landetor.classes, id 0x7f): src/main/res + AndroidManifest.xml over the res/ of every
#     unpacked AAR -> resources.ap_, the R classes of com.landetor.classes, com.landetor.core, com.landetor.common
#     (one table) and of every library package;
#  2. the feature splits ringtones (0x7e) and wallpapers (0x7d): src/features/<name>/ -> <name>.apk, each id pinned
#     to the value in the given src/main/java/com/landetor/<name>/R.java (which stays the R class that is compiled);
#  3. what Robolectric reads: com/android/tools/test_config.properties and feature-splits.properties.
# aapt2 is the tool because the code needs res/navigation and splits with their own package ids (aapt v1 has
# neither).
#
# usage: aapt.sh <project dir> <build dir>
set -euo pipefail

PROJECT=$1
BUILD=$2
AARS=$BUILD/aars
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=29          # framework-res.apk of Debian's android-framework-res is API 29
MIN_SDK=23

command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

OUT=$BUILD/aapt
LIBRES=$OUT/lib-res
GEN=$BUILD/generated-sources/aapt
TESTRES=$BUILD/generated-test-resources/aapt
MANIFEST=$PROJECT/src/main/AndroidManifest.xml
APP_RES=$PROJECT/src/main/res
APP_PKG=com.landetor.classes
EXTRA_PKGS=(com.landetor.core com.landetor.common)   # library modules of the app: R classes of the same table
# Feature splits in link order, <name>:<package id>: resources in src/features/<name>, R class in
# src/main/java/com/landetor/<name>/R.java
FEATURES=(ringtones:0x7e wallpapers:0x7d)
FEATURES_DIR=$PROJECT/src/features

STAMP=$OUT/.stamp
if [ -f "$STAMP" ] && [ -z "$(find "$APP_RES" "$MANIFEST" "$0" "$AARS" "$FEATURES_DIR" \
    $(printf "$PROJECT/src/main/java/com/landetor/%s/R.java " "${FEATURES[@]%%:*}") -newer "$STAMP" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$OUT" "$GEN" "$TESTRES"
mkdir -p "$OUT/compiled" "$OUT/splits" "$LIBRES" "$GEN" "$TESTRES/com/android/tools"

# Public attributes this framework-res knows; any other android:X in library resources is dropped.
aapt2 dump resources "$FRAMEWORK" | sed -n "s/.*resource 0x0101[0-9a-f]* attr\/\([A-Za-z0-9_]*\).*/\1/p" | sort -u > "$OUT/framework-attrs.txt"
[ -s "$OUT/framework-attrs.txt" ] || { echo "aapt: no attributes read from $FRAMEWORK" >&2; exit 1; }

# 1. Library resources, copied and filtered:
#    - folders qualified above MAX_API (values-v31, color-v31, ...) are left out: they name framework
#      resources (android:color/system_*) that API 29 lacks;
#    - android:X attributes unknown to API 29 (android:lStar, ...) are dropped;
#    - what this aapt2 (2.19) does not know is rewritten: <macro> definitions are dropped and each @macro/m
#      replaced by its value; format= is dropped from <attr name="android:x" format=.../>.
for lib in "$AARS"/*/; do
  lib=${lib%/}; name=$(basename "$lib")
  [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ] || continue
  mkdir -p "$LIBRES/$name"
  for d in "$lib"/res/*/; do
    d=${d%/}
    v=$(basename "$d" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "$MAX_API" ]; then continue; fi
    cp -r "$d" "$LIBRES/$name/"
  done
done
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$LIBRES" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' > "$OUT/macros.tsv" || true
cat > "$OUT/filter.pl" <<'PERL'
BEGIN {
  open(my $f, "<", "$ENV{AAPT_OUT}/framework-attrs.txt") or die; while (<$f>) { chomp; $ok{$_} = 1 } close $f;
  open(my $m, "<", "$ENV{AAPT_OUT}/macros.tsv") or die; while (<$m>) { chomp; my ($k, $v) = split /\t/, $_, 2; $macro{$k} = $v } close $m;
}
next if /<macro\s+name=/;
next if /<attr\s+[^>]*name="android:([A-Za-z0-9_]+)"/ && !$ok{$1};
next if /<item\s+name="android:([A-Za-z0-9_]+)"/ && !$ok{$1};
s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/<attr name="$1"/g;
s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/<attr name="$1"/g;
for my $i (1..5) { last unless s/\@macro\/([A-Za-z0-9_]+)/exists $macro{$1} ? $macro{$1} : die "unknown macro $1"/ge }
s/\s+android:([A-Za-z0-9_]+)="[^"]*"/$ok{$1} ? $& : ""/ge;
print;
PERL
find "$LIBRES" -name '*.xml' -print0 | AAPT_OUT="$OUT" xargs -0 -r perl -i -n "$OUT/filter.pl"

# 2. Id stubs of the splits, so that base resources can name split resources (the base graph includes the
#    splits' graphs): the names and pinned ids of the split's R.java, values @null, in a package named as the
#    split's resource package; linked as a further -I of the base.
cat > "$OUT/rjava.pl" <<'PERL'
# usage: rjava.pl <R.java> <mode: ids|stub|public> -> the resources of a hand-kept R class
my ($rjava, $mode) = @ARGV;
open(my $f, "<", $rjava) or die "$rjava: $!";
my $type;
while (<$f>) {
  $type = $1 if /static final class (\w+)\s*\{/;
  next unless /public static final int (\w+)\s*=\s*(\d+);/;
  my ($name, $id) = ($1, sprintf("0x%08x", $2));
  if ($mode eq "ids") { print "$ENV{PKG}:$type/$name = $id\n" }
  elsif ($mode eq "public") { print "$type $name $id\n" }
  elsif ($type eq "id") { print "<item type=\"id\" name=\"$name\"/><public type=\"id\" name=\"$name\" id=\"$id\"/>\n" }
  else { print "<item type=\"$type\" name=\"$name\">\@null</item><public type=\"$type\" name=\"$name\" id=\"$id\"/>\n" }
}
PERL
STUBS=()
for f in "${FEATURES[@]}"; do
  name=${f%%:*}; pid=${f##*:}
  stub=$OUT/splits/stub-$name; mkdir -p "$stub/res/values"
  { echo '<resources>'; perl "$OUT/rjava.pl" "$PROJECT/src/main/java/com/landetor/$name/R.java" stub; echo '</resources>'; } > "$stub/res/values/stub.xml"
  echo "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"$APP_PKG.$name\"/>" > "$stub/AndroidManifest.xml"
  aapt2 compile --dir "$stub/res" -o "$stub/compiled.zip"
  aapt2 link --package-id "$pid" --allow-reserved-package-id -I "$FRAMEWORK" \
    --manifest "$stub/AndroidManifest.xml" -o "$stub.apk" "$stub/compiled.zip"
  STUBS+=(-I "$stub.apk")
done

# 3. The base: each library's res as an overlay (material last among them, so that its values win over those of
#    the libraries it builds on), the app's res last (highest priority).
OVERLAYS=()
for dir in $(ls -d "$LIBRES"/*/ | grep -v '/material-'; ls -d "$LIBRES"/material-*/ 2>/dev/null); do
  name=$(basename "$dir")
  aapt2 compile --dir "$dir" -o "$OUT/compiled/$name.zip"
  OVERLAYS+=(-R "$OUT/compiled/$name.zip")
done
aapt2 compile --dir "$APP_RES" -o "$OUT/compiled/app.zip"
mkdir -p "$OUT/gen"
aapt2 link --auto-add-overlay --min-sdk-version $MIN_SDK -I "$FRAMEWORK" "${STUBS[@]}" \
  --manifest "$MANIFEST" "${OVERLAYS[@]}" -R "$OUT/compiled/app.zip" \
  --java "$OUT/gen" --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_"

# 4. R classes: the app's from aapt2, the same for the app's library modules, and for each library package its
#    own symbols (its R.txt) with the values of the final table, as AGP writes them.
APP_R=$GEN/${APP_PKG//.//}/R.java
mkdir -p "$(dirname "$APP_R")"
mv "$OUT/gen/${APP_PKG//.//}/R.java" "$APP_R"
for pkg in "${EXTRA_PKGS[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  sed "s/^package $APP_PKG;/package $pkg;/" "$APP_R" > "$GEN/${pkg//.//}/R.java"
done
cat > "$OUT/librjava.pl" <<'PERL'
# usage: librjava.pl <final R.txt> <out dir> (<package> <library R.txt>)...
my ($final, $out, @libs) = @ARGV;
my %val;
open(my $f, "<", $final) or die "$final: $!";
while (<$f>) { chomp; my ($jt, $t, $n, $v) = split / /, $_, 4; $val{"$t $n"} = [$jt, $v]; }
close $f;
my %sym; my $missing = 0;
while (@libs) {            # a package may come from several AARs: merge their symbols
  my ($pkg, $rtxt) = splice(@libs, 0, 2);
  open(my $l, "<", $rtxt) or die "$rtxt: $!";
  while (<$l>) { chomp; my ($jt, $t, $n) = split / /, $_, 4; $sym{$pkg}{$t}{$n} = $jt if defined $n; }
  close $l;
}
for my $pkg (sort keys %sym) {
  (my $dir = $pkg) =~ s#\.#/#g; $dir = "$out/$dir";
  system("mkdir", "-p", $dir) == 0 or die;
  open(my $o, ">", "$dir/R.java") or die;
  print $o "/* Generated by aapt.sh from R.txt. */\npackage $pkg;\n\npublic final class R {\n";
  for my $t (sort keys %{$sym{$pkg}}) {
    print $o "  public static final class $t {\n";
    for my $n (sort keys %{$sym{$pkg}{$t}}) {
      my $jt = $sym{$pkg}{$t}{$n};
      my $e = $val{"$t $n"};
      # an index of a left-out android attribute (ColorStateListItem_android_lStar) points at the
      # library's own attribute of the same name (ColorStateListItem_lStar), never at another one
      if (!$e && $t eq "styleable" && $n =~ /^(.+)_android_(.+)$/) { $e = $val{"$t $1_$2"}; }
      my $v = $e ? $e->[1] : ($missing++, $jt eq "int[]" ? "{}" : "0")[1];
      print $o "    public static final $jt $n = $v;\n";
    }
    print $o "  }\n";
  }
  print $o "}\n";
  close $o;
}
print STDERR "aapt: $missing library symbols absent from the final table (left-out -v30+ resources), set to 0\n";
PERL
LIBARGS=()
for lib in "$AARS"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  [ -s "$lib/R.txt" ] && [ -n "$pkg" ] && LIBARGS+=("$pkg" "$lib/R.txt")
done
perl "$OUT/librjava.pl" "$OUT/R.txt" "$GEN" "${LIBARGS[@]}"

# 5. The splits: each links against the framework, the base and the splits before it; unqualified references
#    (@string/x, ?attr/x, app:x) resolve into the base. --stable-ids pins every id of the split's R.java (ids
#    that no resource takes yet stay reserved); then each resource of the split must carry its R.java id.
SPLIT_I=(-I "$FRAMEWORK" -I "$OUT/resources.ap_")
SPLIT_NAMES=()
for f in "${FEATURES[@]}"; do
  name=${f%%:*}; pid=${f##*:}; fdir=$FEATURES_DIR/$name; rjava=$PROJECT/src/main/java/com/landetor/$name/R.java
  PKG=$APP_PKG perl "$OUT/rjava.pl" "$rjava" ids > "$OUT/splits/$name-ids.txt"
  compiled=()
  if [ -n "$(find "$fdir/res" -type f 2>/dev/null)" ]; then
    aapt2 compile --dir "$fdir/res" -o "$OUT/splits/$name-res.zip"; compiled=("$OUT/splits/$name-res.zip")
  fi
  aapt2 link --package-id "$pid" --allow-reserved-package-id --min-sdk-version $MIN_SDK \
    "${SPLIT_I[@]}" --manifest "$fdir/AndroidManifest.xml" --stable-ids "$OUT/splits/$name-ids.txt" \
    --output-text-symbols "$OUT/splits/$name-R.txt" -o "$OUT/splits/$name.apk" "${compiled[@]}"
  perl "$OUT/rjava.pl" "$rjava" public | sort > "$OUT/splits/$name-pinned.txt"
  { grep '^int ' "$OUT/splits/$name-R.txt" || true; } | cut -d' ' -f2- | sort > "$OUT/splits/$name-built.txt"
  stray=$(comm -13 "$OUT/splits/$name-pinned.txt" "$OUT/splits/$name-built.txt")
  [ -z "$stray" ] || { echo "aapt: $name: resources whose id is not the one of $rjava:" >&2; echo "$stray" >&2; exit 1; }
  SPLIT_I+=(-I "$OUT/splits/$name.apk")
  SPLIT_NAMES+=("$name")
  echo "$name=$OUT/splits/$name.apk" >> "$TESTRES/feature-splits.properties"
done
echo "splits=$(IFS=,; echo "${SPLIT_NAMES[*]}")" >> "$TESTRES/feature-splits.properties"

# 6. Robolectric's build-system properties (read from the test class path).
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
cat > "$TESTRES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
touch "$STAMP"
echo "aapt: $(du -h "$OUT/resources.ap_" | cut -f1) resources.ap_, splits: ${SPLIT_NAMES[*]}"
