#!/usr/bin/perl
# Debian's aapt2 (2.19) does not know <macro>: put each macro's value where @macro/NAME is used
# and drop the macro definitions, in every XML file under the given res folder.
use strict; use warnings; use File::Find;
my $res = shift or die "usage: expand-macros.pl RES_DIR\n";
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
for my $f (@files) {
    open my $in, '<', $f or die "$f: $!"; local $/; my $x = <$in>; close $in;
    $macro{$1} = $2 while $x =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs;
}
exit 0 unless %macro;
for my $f (@files) {
    open my $in, '<', $f or die "$f: $!"; local $/; my $x = <$in>; close $in;
    my $y = $x;
    $y =~ s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>[ \t]*\n?//gs;
    for (1 .. 5) { last unless $y =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; }
    next if $y eq $x;
    open my $out, '>', $f or die "$f: $!"; print $out $y; close $out;
}
