#!/bin/sh
# Unzips the AARs onto the class paths and builds the resources with Debian's aapt2:
# every AAR's res and src/main/res linked against framework-res.apk, with the ids the committed
# R.java gives (--stable-ids); library R classes compiled into target/classes.
set -e
PKG="$1"; T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars/x $T/aapt2 $T/classes $T/test-classes
uz() { unzip -qo "$1" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; }  # 11: nothing left after -x
unpack() { # list-file classes-dir
  tr ':' '\n' < "$1" | while read -r a || [ -n "$a" ]; do  # the list has no final newline
    [ -n "$a" ] || continue
    d=$T/aars/x/$(basename "$a" .aar); mkdir -p "$d"
    [ -f "$d/AndroidManifest.xml" ] || unzip -qo "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then uz "$d/classes.jar" "$2"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then uz "$j" "$2"; fi; done
    echo "$d"
  done
}
unpack $T/aars/main.txt $T/classes > $T/aars/main.dirs
unpack $T/aars/test.txt $T/test-classes > /dev/null
# deepest dependency first, the app last: the last -R wins on a shared name
R=""; PKGS=""
for d in $(awk '{a[NR]=$0} END {for (i=NR; i>0; i--) print a[i]}' $T/aars/main.dirs); do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $T/aapt2/$n.zip ] || aapt2 compile --dir "$d/res" -o $T/aapt2/$n.zip
    R="$R -R $T/aapt2/$n.zip"
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
rm -f $T/aapt2/app.zip
aapt2 compile --dir src/main/res -o $T/aapt2/app.zip
# stable ids from the committed R.java (dotted style names restored from res/values*)
perl -ne 'BEGIN { for $f (glob "src/main/res/values*/*.xml") { open F, $f; while (<F>) { $d{$1 =~ tr/./_/r} = $1 while /name="([^":]+\.[^":]+)"/g } } }
  $t = $1 if /class (\w+) \{/; ($n, $v) = /static (?:final )?int (\w+) = (0x\w+|\d+);/ or next;
  $t eq "styleable" or printf "%s:%s/%s = 0x%08x\n", "'$PKG'", $t, $d{$n} // $n, $v =~ /^0x/ ? hex $v : $v' \
  src/main/java/$(echo $PKG | tr . /)/R.java > $T/aapt2/stable-ids.txt
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
rm -rf $T/aapt2/J
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids $T/aapt2/stable-ids.txt --java $T/aapt2/J --extra-packages "${PKGS#:}" \
  --output-text-symbols $T/aapt2/R.txt $A -o $T/aapt2/resources.ap_ $R -R $T/aapt2/app.zip
# the committed R.java stays the app's R
rm -f $T/aapt2/J/$(echo $PKG | tr . /)/R.java
find $T/aapt2/J -name R.java > $T/aapt2/rlist
rm -rf $T/rclasses; mkdir -p $T/rclasses
javac -nowarn -encoding UTF-8 -d $T/rclasses @$T/aapt2/rlist
cp -r $T/rclasses/. $T/classes/
# every committed id whose resource exists must have the id R.java gives it
perl -ne '$t = $1 if /class (\w+) \{/; ($n, $v) = /static (?:final )?int (\w+) = (0x\w+|\d+);/ or next;
  $t eq "styleable" or printf "%s %s 0x%08x\n", $t, $n, $v =~ /^0x/ ? hex $v : $v' \
  src/main/java/$(echo $PKG | tr . /)/R.java > $T/aapt2/committed.txt
awk 'NR==FNR { if ($1 == "int") have[$2" "$3] = $4; next }
     ($1" "$2) in have && have[$1" "$2] != $3 { print "id mismatch:", $0, have[$1" "$2]; bad = 1 }
     END { exit bad }' $T/aapt2/R.txt $T/aapt2/committed.txt
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/aapt2/resources.ap_
android_custom_package=$PKG
P
