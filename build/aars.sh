#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven resolved (listed by maven-dependency-plugin build-classpath)
# into target/classes (test-only ones into target/test-classes), then runs Debian's aapt once to make
# R.java for the app and each library package, and the resource table Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; GEN=$T/generated-sources/r; X=$T/aar
mkdir -p $GEN $X $T/classes $T/test-classes
stamp=$T/aar.stamp
if [ ! -f $stamp ] || [ -n "$(find pom.xml src/main/res src/main/AndroidManifest.xml -newer $stamp 2>/dev/null | head -1)" ]; then
  resargs=(); pkgs=()
  unpack() { # list dest
    tr ':' '\n' < "$1" | while read -r aar; do
      [ -n "$aar" ] || continue
      d=$X/$(basename "$aar" .aar); rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' || true
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' || true; done
      echo "$d"
    done
  }
  unpack $T/aars-main.txt $T/classes > $T/aar-dirs.txt
  unpack $T/aars-test.txt $T/test-classes > /dev/null
  while read -r d; do
    if [ -d "$d/res" ]; then
      # aapt 1 does not read a few aapt2 spellings: rewrite them to the same meaning.
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
        -e 's#<dimen name=("[^"]*")>([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name=\1>\2</item>#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
      resargs+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done < $T/aar-dirs.txt
  extra=$(IFS=:; echo "${pkgs[*]}")
  rm -f $T/resources.ap_
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${resargs[@]}" \
    ${extra:+--extra-packages "$extra"} -J $GEN -F $T/resources.ap_ $( [ -d src/main/assets ] && echo -A src/main/assets ) 2>&1 | grep -v '^warning' || true
  [ -f $T/resources.ap_ ] || { echo "aapt failed"; exit 1; }
  touch $stamp
fi
