#!/usr/bin/env bash
# Unpacks AARs, puts their classes on Maven's class paths, compiles resources with aapt 1.
# usage: android-prep.sh <project basedir> <app package> [framework apk, or dir with resources.arsc+AndroidManifest.xml] [its API level]
set -euo pipefail
B="$1"; PKG="$2"; T="$B/target"
FW="${3:-/usr/share/android-framework-res/framework-res.apk}"; FW_API="${4:-29}"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
rm -rf "$T/aar" "$T/aar-test" "$T/aapt" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-test" "$T/aapt/ids/values" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
if [ -d "$FW" ]; then  # e.g. resources.arsc + AndroidManifest.xml unpacked from android-all: zip them into an apk aapt reads
  (cd "$FW" && jar --create --no-manifest --file "$T/aapt/framework.apk" resources.arsc AndroidManifest.xml); FW="$T/aapt/framework.apk"
fi
[ -f "$FW" ] || { echo "framework apk missing: $FW" >&2; exit 1; }

# 1. unpack every AAR; its classes.jar (and libs/*.jar) go into target/classes (main) or target/test-classes (test-only)
unpack() { # aar, unpack-dir, classes-dir
  local d="$2/$(basename "$1" .aar)"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$3"
  done
  rm -rf "$3/module-info.class" "$3/META-INF/versions" "$3/META-INF/MANIFEST.MF"
  return 0
}
for f in "$T"/aar-files/main/*.aar; do unpack "$f" "$T/aar" "$T/classes"; done
for f in "$T"/aar-files/test/*.aar; do
  [ -f "$T/aar-files/main/$(basename "$f")" ] || unpack "$f" "$T/aar-test" "$T/test-classes"
done

# 2. make library resources digestible for aapt 1
inline_macros() { # aapt2's <macro> (material >= 1.6?) is unknown to aapt 1: substitute @macro/x by its value
  grep -rq '<macro ' "$1" || return 0
  perl -e '
    my $res = shift; my %m; my @files = split /\n/, `find "$res" -name "*.xml"`;
    for my $f (grep { m{/values[^/]*/} } @files) { open my $h, "<", $f; local $/; my $s = <$h>; close $h;
      while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2 } }
    my $sub = sub { my $t = shift; for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge } $t };
    for my $f (@files) { open my $h, "<", $f; local $/; my $s = <$h>; close $h; my $o = $s;
      $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg; $s = $sub->($s);
      if ($s ne $o) { open $h, ">", $f; print $h $s; close $h } }' "$1"
}
for d in "$T"/aar/*/res; do
  [ -d "$d" ] || continue
  inline_macros "$d"
  # resource dirs for API levels the framework apk lacks (e.g. -v31 with @android:color/system_*)
  for q in "$d"/*-v[0-9]*; do
    [ -d "$q" ] || continue; api=$(echo "${q##*/}" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    [ -n "$api" ] && [ "$api" -gt "$FW_API" ] && rm -rf "$q"
  done
  find "$d" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\?\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
done

# 3. resource dirs (app first: leftmost wins), R packages, ids declared up front (aapt 1 rejects forward @id/ refs)
S=(-S "$B/src/main/res"); L=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$p" != "$PKG" ] && L+=("$p=$d/R.txt")
  fi
done
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$B/src/main/res" "$T"/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aapt/ids/values/ids.xml"
S+=(-S "$T/aapt/ids")
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")

# 4. R.java for the app and every library package + resource apk for Robolectric
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" "${S[@]}" "${A[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --output-text-symbols "$T/aapt" -F "$T/aapt/resources.ap_"
python3 "$B/build/library-r.py" "$T/aapt/R.txt" "$T/generated-sources/r" "${L[@]}"

# 5. tell Robolectric where the manifest and the resource apk are
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: $(ls "$T"/aar | wc -l) AARs, $(find "$T/generated-sources/r" -name R.java | wc -l) R.java"
