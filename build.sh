set -e
mvn -q test-compile
cd target
awk '/class/{t=$5}/int/{sub(";","");print"com.dorvator.hotzonesignals:"t"/"$4"="$6}' ../src/main/java/com/dorvator/hotzonesignals/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
cd test-classes
jar xf ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar
jar x <classes.jar
cd ../..
mvn surefire:test
